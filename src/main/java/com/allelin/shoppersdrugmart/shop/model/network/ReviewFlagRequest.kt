/*
 * Carries the fields sent to flag a review, each mapped to a snake_case JSON key; all five are
 * required and non-null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewFlagRequest(
    @Json(name = "ugc_id") val ugcId: String,
    @Json(name = "merchant_id") val merchantId: String,
    @Json(name = "flag_type") val flagType: FlagType,
    @Json(name = "contact_email") val contactEmail: String,
    @Json(name = "flag_comment") val flagComment: String
)
