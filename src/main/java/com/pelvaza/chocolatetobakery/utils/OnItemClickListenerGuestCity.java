/*
 * Single-method callback that passes one CityListData to its implementer, kept separate from the
 * city callback above.
 */
package com.pelvaza.chocolatetobakery.utils;

import com.pelvaza.chocolatetobakery.model.CityListData;

public interface OnItemClickListenerGuestCity {
    void onItemClickCityGuest(CityListData cityData);
}
