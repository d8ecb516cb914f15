/*
 * Holds the display data for one marketing carousel tile: its image, background colour, text,
 * accessibility label, deep link, two call-to-action targets, badge, analytics data and position.
 */
package com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.ui

import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.Badge
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.TileImageItem
import com.allelin.sdui.sdk.uicomponent.data.AnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

/**
 * Only tileImage has no default, so every construction must pass it, even as null; tileTitle and
 * tileContent default to empty strings rather than null.
 */
data class MarketingCarouselCardUiState(
    val id: String? = null,
    val tileImage: TileImageItem?,
    val tileBgColor: String? = null,
    val tileTitle: String = "",
    val tileContent: String = "",
    val accessibilityLabel: String? = null,
    val deepLink: String? = null,
    val callToActionButton: CallToAction? = null,
    val callToActionLink: CallToAction? = null,
    val badge: Badge? = null,
    val analytics: AnalyticsData? = null,
    val position: Int? = null
)
