package com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState
import com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.data.HorizontalFeatureCardCarouselData.HorizontalFeatureCardData
import com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.data.HorizontalFeatureCardCarouselData.HorizontalFeatureCardVariant
import com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.ui.HorizontalFeatureCardCarouselUiState
import com.allelin.sdui.sdk.uicomponent.molecule.horizontalfeaturecard.ui.HorizontalFeatureCardUiState
import com.allelin.sdui.sdk.uicomponent.util.hexToComposeColorFormatter

/**
 * The content description joins the headline and the subtitle with ", ". A null headline becomes
 * an empty string, so headline "Deals" with subtitle "Save 10%" gives "Deals, Save 10%". Only
 * callToAction1 is taken from the link.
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
 * variantId is matched against the enum names without regard to case, and a null or unknown value
 * falls back to DEFAULT. Every card gets the same variant. A null componentId becomes an empty
 * string.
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
