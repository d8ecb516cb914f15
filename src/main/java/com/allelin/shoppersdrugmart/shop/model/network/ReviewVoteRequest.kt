/*
 * Holds three required strings that are serialized under the snake_case keys merchant_id, ugc_id
 * and vote_type.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewVoteRequest(
    @Json(name = "merchant_id")
    val merchantId: String,
    @Json(name = "ugc_id")
    val ugcId: String,
    @Json(name = "vote_type")
    val voteType: String
)
