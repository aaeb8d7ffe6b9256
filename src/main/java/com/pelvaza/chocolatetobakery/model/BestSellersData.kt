/*
 * Holds one page of best-selling products as Gson reads it from a paginated JSON response, with
 * the product list, page numbers and neighbouring page URLs.
 */
package com.pelvaza.chocolatetobakery.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing JSON key gives null. prevPageUrl is typed Any, so
 * callers must check what type Gson put there.
 */
data class BestSellersData(

    @SerializedName("per_page") val perPage: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: ArrayList<FeaturedProductsSub>? = null,
    @SerializedName("last_page") val lastPage: Int? = null,
    @SerializedName("next_page_url") val nextPageUrl: String? = null,
    @SerializedName("prev_page_url") val prevPageUrl: Any? = null,
    @SerializedName("first_page_url") val firstPageUrl: String? = null,
    @SerializedName("path") val path: String? = null,
    @SerializedName("total") val total: Int? = null,
    @SerializedName("last_page_url") val lastPageUrl: String? = null,
    @SerializedName("from") val from: Int? = null,
    @SerializedName("links") val links: List<LinksItem>? = null,
    @SerializedName("to") val to: Int? = null,
    @SerializedName("current_page") val currentPage: Int? = null
)
