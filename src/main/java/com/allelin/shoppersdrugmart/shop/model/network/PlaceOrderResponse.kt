/*
 * Result of placing an order; guid and totalOptimumPoints default to null when absent.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter =  true)
data class PlaceOrderResponse(
    val code: String,
    val guid: String? = null,
    val totalOptimumPoints: String? = null
)
