/*
 * Moshi model of one marketing tile, mapping snake_case JSON keys to camelCase properties; each
 * field is nullable, so a missing key parses as null.
 */
package com.allelin.shoppersdrugmart.marketing.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketingTileResponse(
    @Json(name = "link_url") val linkUrl: String?,
    @Json(name = "alt_text") val altText: String?,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "accessibility_hint") val accessibilityHint: String?,
    val tags: List<String>?
)
