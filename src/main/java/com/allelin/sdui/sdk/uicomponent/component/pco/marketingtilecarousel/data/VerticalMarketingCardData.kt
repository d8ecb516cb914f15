/*
 * Holds one vertical marketing card read from JSON: a required image, headline and body text, plus
 * optional badge, two calls to action, background colour, offer text and analytics.
 */
package com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.Badge
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.AnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.Asset
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

@JsonClass(generateAdapter = true)
data class VerticalMarketingCardData(
    val contentId: String? = null,
    val mobileImage: Asset,
    @Json(name = "badge1")
    val badge: Badge? = null,
    @Json(name = "headline")
    val title: String,
    @Json(name = "displayText1")
    val body: String,
    val callToActionButton: CallToAction? = null,
    val callToActionLink: CallToAction? = null,
    val backgroundColour: String? = null,
    val offerText: String? = null,
    val analytics: AnalyticsData? = null,
) : UiComponentData
