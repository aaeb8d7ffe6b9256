/*
 * Single-method callback that passes one CountryDataItem to its implementer, kept separate from
 * the country callback.
 */
package com.pelvaza.chocolatetobakery.utils;

import com.pelvaza.chocolatetobakery.model.CountryDataItem;

public interface OnItemClickListenerGuestCountry {
    void onItemClickGuest(CountryDataItem countryDataItem);
}
