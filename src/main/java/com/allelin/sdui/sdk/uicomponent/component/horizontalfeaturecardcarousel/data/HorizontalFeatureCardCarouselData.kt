package com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.data

import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.CallToActionLink
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.ProductBadge
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys fall back to defaults: no header and an empty card list.
 */
@JsonClass(generateAdapter = true)
data class HorizontalFeatureCardCarouselData(
    val headerGroup: HeaderGroupData? = null,
    val horizontalFeatureCards: List<HorizontalFeatureCardData> = listOf(),
) : UiComponentData {

    /**
     * The wire names "badge1" and "displayText1" map to badge and subtitle. Subtitle has no
     * default, so a card without "displayText1" cannot be built.
     */
    @JsonClass(generateAdapter = true)
    data class HorizontalFeatureCardData(
        val contentId: String? = null,
        val desktopImage: ImageData? = null,
        val mobileImage: ImageData? = null,
        val tabletImage: ImageData? = null,
        @Json(name = "badge1")
        val badge: ProductBadge? = null,
        val headline: String? = null,
        @Json(name = "displayText1")
        val subtitle: String,
        val callToActionButton: CallToAction? = null,
        val callToActionLink: CallToActionLink? = null,
        val backgroundColour: String? = null,
        val imagePlacement: String? = null,
    ) {
        // Resolved once from the raw placement string, falling back to LEFT when it matches no entry
        val imagePlacementId: ImagePlacement = ImagePlacement.entries.find { it.name.equals(imagePlacement, ignoreCase = true) } ?: ImagePlacement.LEFT
    }

    enum class ImagePlacement {
        LEFT, RIGHT
    }

    enum class HorizontalFeatureCardVariant {
        DEFAULT, SHORT
    }
}
