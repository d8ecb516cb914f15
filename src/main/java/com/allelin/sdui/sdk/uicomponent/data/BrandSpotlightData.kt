package com.allelin.sdui.sdk.uicomponent.data

import moshi.Json
import moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

/**
 * Brand Spotlight Data Model
 */
@JsonClass(generateAdapter = true)
data class BrandSpotlightData(
    val headline: String = "",
    val headerGroup: HeaderGroupData? = null,
    val isSponsored: Boolean = false,
    val mobileImage: Asset? = null,
    val backgroundColor: String? = null,
    val callToAction: CallToAction? = null,
    val callToAction2: CallToAction? = null,
    @Json(name = "displayText1")
    val brandTitle: String? = null,
    @Json(name = "displayText2")
    val brandSubtitle: String? = null,
    @Json(name = "badge1")
    val badge: ProductBadge? = null,
    val analytics: AnalyticsData? = null,
    var productTiles: List<ProductTileDetails> = emptyList(),
) : UiComponentData
