package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

/**
 * JSON model of a country with required isocode and name strings.
 */
@JsonClass(generateAdapter = true)
data class Country(
        val isocode: String,
        val name: String
)
