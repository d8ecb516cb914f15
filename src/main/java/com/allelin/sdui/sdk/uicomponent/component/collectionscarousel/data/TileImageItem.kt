/*
 * Describes one titled tile image: optional alt text and per-device assets, read from JSON with
 * Moshi.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.data.Asset

/**
 * Only title is required. If it is missing or null, parsing throws, and every other field defaults
 * to null.
 */
@JsonClass(generateAdapter = true)
data class TileImageItem(
    val title: String,
    val isAltTextRequired: Boolean? = null,
    val altText: String? = null,
    val desktopImage: Asset? = null,
    val mobileImage: Asset? = null,
    val tabletImage: Asset? = null,
)
