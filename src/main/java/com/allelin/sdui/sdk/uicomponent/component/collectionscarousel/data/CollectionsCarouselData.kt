/*
 * Describes a collections carousel: optional row title and subtitle text with their colours, a
 * header group, the card list and analytics. Every property has a default, so absent JSON keys
 * give nulls or an empty list.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.AnalyticsData

/**
 * Moshi loads the CollectionsCarouselDataJsonAdapter class for this type.
 */
@JsonClass(generateAdapter = true)
data class CollectionsCarouselData(
    val contentId: String? = null,
    val tileBannerRowTitle: String? = null,
    val tileBannerRowTitleColor: String? = null,
    val tileBannerRowSubtitle: String? = null,
    val tileBannerRowSubtitleColor: String? = null,
    val accessibilityLabel: String? = null,
    val headerGroup: HeaderGroupData? = null,
    val tileBannerList: List<CollectionsCarouselCardData> = emptyList(),
    @Json(name = "analytics") val analyticsData: AnalyticsData? = null,
): UiComponentData
