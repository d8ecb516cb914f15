/*
 * Defines the data read from JSON for a carousel of horizontal feature cards, plus mappers that
 * turn it into UI state. The carousel mapper resolves the variant string and the full-width flag,
 * then hands each card to the card mapper. The card mapper copies the card fields, formats the
 * background colour and builds an accessibility description. Unknown placement or variant strings
 * fall back to LEFT and DEFAULT, so malformed input never stops the mapping.
 */
package com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.data

import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.CallToActionLink
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.ProductBadge
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState
import com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.data.HorizontalFeatureCardCarouselData.HorizontalFeatureCardData
import com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.data.HorizontalFeatureCardCarouselData.HorizontalFeatureCardVariant
import com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.ui.HorizontalFeatureCardCarouselUiState
import com.allelin.sdui.sdk.uicomponent.molecule.horizontalfeaturecard.ui.HorizontalFeatureCardUiState
import com.allelin.sdui.sdk.uicomponent.util.hexToComposeColorFormatter

/**
 * Both properties have defaults, so a JSON object missing either key still builds: no header and
 * an empty card list.
 */
@JsonClass(generateAdapter = true)
data class HorizontalFeatureCardCarouselData(
    val headerGroup: HeaderGroupData? = null,
    val horizontalFeatureCards: List<HorizontalFeatureCardData> = listOf(),
) : UiComponentData {

    /**
     * Only subtitle has no default, so a card is built only when its JSON carries displayText1;
     * badge and subtitle are read from the keys badge1 and displayText1.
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

    /**
     * Matched case-insensitively by name, so "right" or "RIGHT" gives RIGHT, while null, "top" or
     * any other value gives LEFT.
     */
    enum class ImagePlacement {
        LEFT, RIGHT
    }

    /**
     * Chosen for the whole carousel from the variantId string, so every card in one carousel
     * shares the same variant.
     */
    enum class HorizontalFeatureCardVariant {
        DEFAULT, SHORT
    }
}

/**
 * Only mobileImage reaches the UI state, and the button call to action is taken from the link's
 * callToAction1. A null backgroundColour stays null instead of being formatted. The content
 * description joins headline and subtitle, so headline "New" and subtitle "Sale" give "New, Sale",
 * while a null headline gives ", Sale".
 */
fun HorizontalFeatureCardData.mapToHorizontalFeatureCardUiState(
    isFullWidth: Boolean = false,
    variantId: HorizontalFeatureCardVariant,
) = HorizontalFeatureCardUiState(
    horizontalFeatureCardVariant = variantId,
    isFullWidth = isFullWidth,
    backgroundColour = backgroundColour?.hexToComposeColorFormatter(),
    badge = badge,
    heading = headline,
    displayText = subtitle,
    mobileImage = mobileImage,
    callToActionButton = callToActionButton,
    callToAction = callToActionLink?.callToAction1,
    contentDescriptionId = headline.orEmpty() + ", " + subtitle,
    contentId = contentId,
    imagePlacementId = imagePlacementId,
)

/**
 * componentId null becomes an empty string. variantId is matched case-insensitively, so "short"
 * gives SHORT, and null or an unknown name gives DEFAULT. With two or more cards every card has
 * isFullWidth false, and an empty card list gives an empty list of card states.
 */
fun HorizontalFeatureCardCarouselData.mapToHorizontalFeatureCardCarouselUiState(
    componentId: String?,
    variantId: String?,
) = HorizontalFeatureCardCarouselUiState(
    headerGroupDataUiState = headerGroup?.mapToHeaderGroupDataUiState(),
    horizontalFeatureCardUiStates = horizontalFeatureCards.map { horizontalFeatureCardData ->
        horizontalFeatureCardData.mapToHorizontalFeatureCardUiState(
            // A lone card spans the full width.
            isFullWidth = horizontalFeatureCards.size == 1,
            variantId = HorizontalFeatureCardVariant.values().find { it.name.equals(variantId, true) }
                ?: HorizontalFeatureCardVariant.DEFAULT,
        )
    },
    componentId = componentId.orEmpty(),
)
