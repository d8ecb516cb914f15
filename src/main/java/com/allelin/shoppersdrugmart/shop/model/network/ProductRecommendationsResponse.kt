/*
 * Holds a product recommendations reply decoded by Moshi, with every field nullable.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent or null JSON keys leave their property null here.
 */
@JsonClass(generateAdapter = true)
data class ProductRecommendationsResponse(
    val profileName: String?,
    val profileVersion: String?,
    val products: List<ProductDto?>?,
    val tags: Tags?,
    @Json(name = "usePCID")
    val usePcId: Boolean?,
    val totalRecommended: Int?,
    val totalAvailable: Int?,
    val count: Int?
)
