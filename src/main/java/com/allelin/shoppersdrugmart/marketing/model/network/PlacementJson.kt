/*
 * Moshi model of a component's json body, carrying the marketing_tile list that
 * PlacementItemResponse reads.
 */
package com.allelin.shoppersdrugmart.marketing.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlacementJson(
    @Json(name = "marketing_tile") val marketingTile: List<MarketingTileResponse>?
)
