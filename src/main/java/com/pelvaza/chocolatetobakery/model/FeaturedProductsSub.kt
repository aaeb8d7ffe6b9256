/*
 * Gson model of an item's id, name and image string, each null when absent.
 */
package com.pelvaza.chocolatetobakery.model

import com.google.gson.annotations.SerializedName

data class FeaturedProductsSub(

    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val image: String? = null
)
