/*
 * Holds a promo tile carousel as received in JSON. promoTiles is the only property without a
 * default, and the JSON key analytics fills analyticsData.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.AnalyticsData

@JsonClass(generateAdapter = true)
data class PromoTileCarouselData(
    val contentId: String = "",
    val headline: String? = null,
    val headerGroup: HeaderGroupData? = null,
    val promoTiles: List<PromoTileData>,
    @Json(name = "analytics") val analyticsData: AnalyticsData? = null,
) : UiComponentData
