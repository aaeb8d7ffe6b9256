/*
 * Single-method callback that passes one CityListData to whatever implements it; lambdas can
 * implement it.
 */
package com.pelvaza.chocolatetobakery.utils;

import com.pelvaza.chocolatetobakery.model.CityListData;

public interface OnItemClickListenerCity {
    void onItemClickCity(CityListData cityData);
}
