/*
 * Gson model of one page link: url, label and active flag, each nullable.
 */
package com.pelvaza.chocolatetobakery.model

import com.google.gson.annotations.SerializedName

data class LinksItem(

    @SerializedName("url") val url: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("active") val active: Boolean? = null
)
