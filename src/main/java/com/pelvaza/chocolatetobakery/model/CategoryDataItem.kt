package com.pelvaza.chocolatetobakery.model

import com.google.gson.annotations.SerializedName

data class CategoryDataItem(

    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("maincategory_id") val maincategoryId: Int? = null,
    @SerializedName("icon_path") val iconPath: String? = null
) {
    // The selection flag of the chips; no JSON sets it.
    var isSelect: Boolean = false
}
