/*
 * Checks Gson mapping of model classes against literal JSON with data class equality. A paged
 * best-sellers response is read, and a billing address is written and read back. The expected
 * objects are built with positional arguments, so their order must follow each constructor's
 * parameters and not the JSON's key order.
 */
package com.pelvaza.chocolatetobakery

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelvaza.chocolatetobakery.model.BestSellersData
import com.pelvaza.chocolatetobakery.model.BestSellersModel
import com.pelvaza.chocolatetobakery.model.BillingDetailsAddress
import com.pelvaza.chocolatetobakery.model.FeaturedProductsSub
import com.pelvaza.chocolatetobakery.model.LinksItem
import org.junit.Assert.assertEquals
import org.junit.Test

class ModelsTest {
    private val gson = Gson()

    @Test
    fun bestSellersPageReadsEveryField() {
        // The null url and prev_page_url must come through as null fields, and the inner data
        // object carries its own message, separate from the outer one.
        val json = """{"status": 200, "message": "ok", "count": 2, "data": {"current_page": 1, "per_page": 2,
            "data": [{"id": 5, "name": "Brownie", "image": "p/5.png"}, {"id": 6, "name": "Eclair", "image": "p/6.png"}],
            "first_page_url": "https://shop/best?page=1", "from": 1, "last_page": 3, "last_page_url": "https://shop/best?page=3",
            "links": [{"url": null, "label": "Previous", "active": false}, {"url": "https://shop/best?page=1", "label": "1", "active": true}],
            "next_page_url": "https://shop/best?page=2", "path": "https://shop/best", "prev_page_url": null,
            "to": 2, "total": 6, "message": "page"}}"""
        // The outer count 2 and the inner per_page 2 coincide, so a swap of those two would still
        // pass.
        val expected = BestSellersModel(
            BestSellersData(2, "page", arrayListOf(FeaturedProductsSub(5, "Brownie", "p/5.png"), FeaturedProductsSub(6, "Eclair", "p/6.png")),
                3, "https://shop/best?page=2", null, "https://shop/best?page=1", "https://shop/best", 6, "https://shop/best?page=3", 1,
                listOf(LinksItem(null, "Previous", false), LinksItem("https://shop/best?page=1", "1", true)), 2, 1),
            "ok", 2, 200)
        // Data class equals compares nested objects and lists element by element, so one wrong
        // field anywhere fails.
        assertEquals(expected, gson.fromJson(json, BestSellersModel::class.java))
    }

    @Test
    fun billingAddressIsWrittenWithItsPropertyNamesAndReadsBack() {
        val address = BillingDetailsAddress("1 Cocoa St", "Ghent", "9000", "BE", "East Flanders", "+32 9 000",
            "2 Flour Rd", "Bruges", "BE", "8000", "West Flanders", "ann@example.com", "Ann", "Baker")
        val body = gson.toJson(address)
        // Reading the body back as a JsonObject keeps its keys in written order.
        val fields = gson.fromJson(body, JsonObject::class.java)
        // Checks both the names and the order in which the fields are written.
        assertEquals(listOf("billing_address", "billing_city", "billing_postecode", "billing_country", "billing_state",
            "billing_user_telephone", "delivery_address", "delivery_city", "delivery_country", "delivery_postcode",
            "delivery_state", "email", "firstname", "lastname"), fields.keySet().toList())
        // The value under that key is the postcode, passed third.
        assertEquals("9000", fields["billing_postecode"].asString)
        // The round trip through the same names must rebuild an equal object.
        assertEquals(address, gson.fromJson(body, BillingDetailsAddress::class.java))
    }
}
