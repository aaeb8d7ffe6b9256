/*
 * Carries a customer's billing and delivery addresses, name and email as plain strings.
 */
package com.pelvaza.chocolatetobakery.model

/**
 * No field is nullable or has a default, so every one of the fourteen values must be supplied.
 */
data class BillingDetailsAddress(

	val billing_address : String,
	val billing_city : String,
	val billing_postecode : String,
	val billing_country : String,
	val billing_state : String,
	val billing_user_telephone : String,
	val delivery_address : String,
	val delivery_city : String,
	val delivery_country : String,
	val delivery_postcode : String,
	val delivery_state : String,
	val email : String,
	val firstname : String,
	val lastname : String
)
