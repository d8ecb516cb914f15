/*
 * Billing address request body written to JSON by a Moshi-generated adapter; line2 is the only
 * field that may be null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPaymentAddressRequest(
    val firstName: String,
    val lastName: String,
    val country: CountryPaymentRequest,
    val line1: String,
    val line2: String?,
    val town: String,
    val postalCode: String,
    val defaultAddress: Boolean,
    val region: RegionPaymentRequest
)
