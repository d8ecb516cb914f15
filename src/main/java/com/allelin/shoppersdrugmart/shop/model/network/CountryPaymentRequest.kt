package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

/**
 * JSON model with required isocode and name, the same shape as Country.
 */
@JsonClass(generateAdapter = true)
data class CountryPaymentRequest(
        val isocode: String,
        val name: String
)
