/*
 * Holds the reply to a review flag request; both fields default to null when absent from JSON.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewFlagResponse(
    @Json(name = "status_code") val statusCode: Int? = null,
    @Json(name = "interaction_data") val interactionData: InteractionData? = null
)
