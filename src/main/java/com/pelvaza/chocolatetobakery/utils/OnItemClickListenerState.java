/*
 * Single-method callback that passes one StateListData to its implementer, kept separate from the
 * guest variant.
 */
package com.pelvaza.chocolatetobakery.utils;

import com.pelvaza.chocolatetobakery.model.StateListData;

public interface OnItemClickListenerState {
    void onItemClickState(StateListData stateData);
}
