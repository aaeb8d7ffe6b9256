/*
 * Single-method callback that passes one StateListData to its implementer; lambdas can implement
 * it.
 */
package com.pelvaza.chocolatetobakery.utils;

import com.pelvaza.chocolatetobakery.model.StateListData;

public interface OnItemClickListenerGuestState {
    void onItemClickStateGuest(StateListData stateData);
}
