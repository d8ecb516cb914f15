/*
 * Describes a new address sent as JSON. Country and region both use the isocode-only type, and
 * only phone may be null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddAddressRequest(
    val country: AddAddressCountry,
    val region: AddAddressCountry,
    val firstName: String,
    val lastName: String,
    val line1: String,
    val line2: String,
    val phone: String?,
    val postalCode: String,
    val town: String
)
