/*
 * Holds a region's ISO code and name, with optional country and short codes, for Moshi JSON.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalRegionPaymentRequest(
    val countryIso: String? = null,
    val isocode: String,
    val isocodeShort: String? = null,
    val name: String
)
