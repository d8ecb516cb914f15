/*
 * Immutable UI state for one collections carousel card. Only the content id and tile image must be
 * passed; every other field has a default.
 */
package com.allelin.sdui.sdk.uicomponent.molecule

import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.Badge
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.TileImageItem
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

/**
 * Null defaults mean no background color, deep link, call-to-action or badge. Empty strings give a
 * blank title and content.
 */
data class CollectionsCarouselCardUiState(
    val contentId: String?,
    val tileImage: TileImageItem?,
    val tileBgColor: String? = null,
    val tileTitle : String = "",
    val tileContent : String = "",
    val accessibilityLabel : String? = null,
    val deepLink: String? = null,
    val callToActionButton: CallToAction? = null,
    val callToActionLink: CallToAction? = null,
    val badge: Badge? = null
)
