/*
 * Moshi-generated request body pairing a region isocode with its name.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionPaymentRequest(val isocode: String, val name: String)
