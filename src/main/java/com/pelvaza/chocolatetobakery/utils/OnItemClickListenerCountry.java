/*
 * Single-method callback that passes one CountryDataItem to its implementer; lambdas can implement
 * it.
 */
package com.pelvaza.chocolatetobakery.utils;

import com.pelvaza.chocolatetobakery.model.CountryDataItem;

public interface OnItemClickListenerCountry {
    void onItemClick(CountryDataItem countryDataItem);
}
