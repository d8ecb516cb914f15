/*
 * Converts parsed carousel data into its UI state, turning blank headline and subtitle text into
 * null, mapping each card with a flag for single-card carousels, and filling in the component id
 * and type.
 */
@file:JvmName("HorizontalCardCarouselDataKt")

package com.allelin.sdui.sdk.uicomponent.component.horizontalcardcarousel.data

import com.allelin.sdui.sdk.uicomponent.component.horizontalcardcarousel.ui.HorizontalCardCarouselUiState
import com.allelin.sdui.sdk.uicomponent.molecule.horizontalcard.data.mapToHorizontalCardUiState

fun HorizontalCardCarouselData.mapToHorizontalCardCarouselUiState(componentId: String? = null): HorizontalCardCarouselUiState {
    val hasSingleCard = horizontalCardList.size == 1
    val headlineValue = headline?.takeIf { it.isNotBlank() }
    val subtitleValue = subtitle?.takeIf { it.isNotBlank() }

    return HorizontalCardCarouselUiState(
        headline = headlineValue,
        subTitle = subtitleValue,
        callToAction = callToAction,
        horizontalCardList =
            horizontalCardList.map {
                // Example: a list of exactly one card passes true to that card's mapper, while two
                // or more cards pass false to each.
                it.mapToHorizontalCardUiState(hasSingleCard)
            },
        componentId = componentId ?: "",
        componentType = HorizontalCardCarouselData.HORIZONTAL_CARD_CAROUSEL_TYPE,
        componentName = componentName
    )
}
