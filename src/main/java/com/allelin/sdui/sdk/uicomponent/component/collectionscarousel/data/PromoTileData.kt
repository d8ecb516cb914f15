/*
 * Describes one promo tile: images for desktop, mobile and tablet, plus optional text, colour,
 * content id and call to action, read from JSON with Moshi.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset

/**
 * Only the three images must be present and non-null in the JSON. An absent callToAction is read
 * as null.
 */
@JsonClass(generateAdapter = true)
data class PromoTileData(
    val contentId: String? = null,
    val desktopImage: ImageAsset,
    val mobileImage: ImageAsset,
    val tabletImage: ImageAsset,
    val backgroundColor: String? = null,
    val displayText1: String? = null,
    val displayText2: String? = null,
    val callToAction: CallToAction?,
)
