/*
 * Holds a reply object in which every field is nullable and defaults to null, so any subset of
 * keys may be absent.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewVoteResponse(
    @Json(name = "interaction_data")
    val interactionData: InteractionData? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "status_code")
    val statusCode: Int? = null
)
