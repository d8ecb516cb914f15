/*
 * Holds an order error body's two required strings, read from the JSON keys "error" and
 * "error_description".
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderErrorResponse(
    val error: String,
    @Json(name = "error_description")
    val errorDescription: String
)
