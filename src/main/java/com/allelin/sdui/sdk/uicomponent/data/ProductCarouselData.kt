/*
 * Holds the payload for a product carousel, and every property has a default, so a JSON object
 * with none of these keys still yields an instance with an empty headline and an empty tile list.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

@JsonClass(generateAdapter = true)
data class ProductCarouselData(
    val headline: String = "",
    val callToAction: CallToAction? = null,
    val headerGroup: HeaderGroupData? = null,
    var productTiles: List<ProductTileDetails> = listOf(),
    @Json(name = "analytics")
    val analyticsData: AnalyticsData? = null
): UiComponentData
