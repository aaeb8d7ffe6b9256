/*
 * Wraps a BestSellersData page in the response's outer message, count and status fields, as Gson
 * reads them from the JSON.
 */
package com.pelvaza.chocolatetobakery.model

import com.google.gson.annotations.SerializedName

data class BestSellersModel(

    @SerializedName("data")
    val data: BestSellersData? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("status")
    val status: Int? = null
)
