/*
 * Holds one promotion restriction; both fields are nullable in JSON.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionRestrictionDto(
    val description: String?,
    val restrictionType: String?
)
