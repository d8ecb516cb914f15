package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

@JsonClass(generateAdapter = true)
data class OfferCanvasData(
    val headline: String? = null,
    val subHeadline: String? = null,
    val displayText: String? = null,
    val backgroundImage: ImageAsset? = null,
    val bannerColour: String? = null,
    val backgroundColour: String? = null,
    val numberOfElements: Int? = null,
    val moreInformationCta: OfferTileData.Cta? = null,
    val bottomSpacing: String? = null,
    val bannerImage: ImageAsset? = null,
    val bannerLogo: ImageAsset? = null,
    val bannerText: String? = null,
    val displayText1: String? = null,
    val logo: ImageAsset? = null,
    val offers: List<OfferTileData> = emptyList(),
    val section: String? = null
) : UiComponentData {
    enum class BottomSpacing {
        STANDARD, NONE
    }

    /**
     * Matched case-insensitively, so "standard" gives STANDARD, while an unknown string or a null
     * bottomSpacing gives null. It is declared outside the constructor, so the adapter never reads
     * or writes it.
     */
    val bottomSpacingId: BottomSpacing? = bottomSpacing?.let { bottomSpacing ->
        BottomSpacing.values().firstOrNull { it.name.equals(bottomSpacing, ignoreCase = true) }
    }
}
