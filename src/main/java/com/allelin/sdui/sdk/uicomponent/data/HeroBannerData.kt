/*
 * Holds the hero banner payload. Every field is nullable, so a missing key leaves that field null.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

@JsonClass(generateAdapter = true)
data class HeroBannerData(
    val bannerTitle: String?,
    val bannerSubtitle: String?,
    val heroImage: HeroImage?
): UiComponentData
