/*
 * Holds one isocode string, converted to and from JSON by a Moshi-generated adapter.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddAddressCountry(
    val isocode: String
)
