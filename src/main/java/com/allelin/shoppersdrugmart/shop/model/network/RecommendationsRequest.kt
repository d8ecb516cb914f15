/*
 * Carries the parameters of a recommendations request; apiKey is the only field without a default,
 * so any of the others may be omitted.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationsRequest(
    val lang: String? = null,
    val profileName: String? = null,
    val apiKey: String,
    @Json(name = "usePCID")
    val usePcId: Boolean? = null,
    val storeId: String? = null,
    val upcs: List<String>? = null,
    val maxResults: Int? = null,
    val categoryId: String? = null,
    val promotionType: String? = null
)
