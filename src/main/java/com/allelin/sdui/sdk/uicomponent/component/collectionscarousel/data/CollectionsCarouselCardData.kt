/*
 * Describes a collections carousel card. tileImage and deepLink lack defaults, so they must be
 * passed explicitly, while tileTitle and tileContent fall back when absent.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

@JsonClass(generateAdapter = true)
data class CollectionsCarouselCardData(
    val contentId: String? = null,
    val tileImage: TileImageItem?,
    val tileBgColor: String? = null,
    val tileTitle: String = "",
    val tileContent: String = "",
    val accessibilityLabel: String? = null,
    val deepLink: DeepLinkItem?
) : UiComponentData
