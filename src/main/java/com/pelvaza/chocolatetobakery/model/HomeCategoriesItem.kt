package com.pelvaza.chocolatetobakery.model

import com.google.gson.annotations.SerializedName

data class HomeCategoriesItem(

    @SerializedName("name") val name: String? = null,
    @SerializedName("icon_path") val iconPath: String? = null,
    @SerializedName("image") val image: String? = null
) {
    // The selection flag of the lists; no JSON sets it.
    var isSelect: Boolean = false
}
