/*
 * Holds an error reply. Because message has no @Json name, its JSON key is simply message.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewsErrorResponse(
    @Json(name = "status_code")
    val statusCode: Int? = null,
    val message: String? = null
)
