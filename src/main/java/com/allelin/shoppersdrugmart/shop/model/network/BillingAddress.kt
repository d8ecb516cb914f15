/*
 * Network billing address in which only email may be null; country and region use their own
 * Country and Region types.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingAddress(
    val country: Country,
    val email: String?,
    val firstName: String,
    val formattedAddress: String,
    val lastName: String,
    val line1: String,
    val postalCode: String,
    val region: Region,
    val town: String
)
