/*
 * Holds one user interaction record whose properties map to snake_case JSON keys through Moshi
 * Json annotations; every property is nullable, so an absent key or a JSON null leaves it null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InteractionData(
    @Json(name = "contact_email")
    val contactEmail: String?,
    @Json(name = "created_date")
    val createdDate: String?,
    @Json(name = "flag_comment")
    val flagComment: String?,
    @Json(name = "flag_type")
    val flagType: String?,
    @Json(name = "merchant_id")
    val merchantId: String?,
    @Json(name = "ugc_id")
    val ugcId: String?,
    @Json(name = "vote_type")
    val voteType: String?
)
