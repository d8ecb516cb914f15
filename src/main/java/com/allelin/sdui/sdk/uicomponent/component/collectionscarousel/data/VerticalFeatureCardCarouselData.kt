/*
 * Declares the carousel model that Moshi builds from server-driven UI JSON; only the card list is
 * required, and every other field defaults to null.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.AnalyticsData

/**
 * The generated adapter reads analyticsData from the JSON key "analytics".
 */
@JsonClass(generateAdapter = true)
data class VerticalFeatureCardCarouselData(
    val contentId: String? = null,
    val headerGroup: HeaderGroupData? = null,
    val verticalFeatureCards: List<VerticalFeatureCardData>,
    @Json(name = "analytics") val analyticsData: AnalyticsData? = null
) : UiComponentData
