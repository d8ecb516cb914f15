/*
 * Maps ViewAllOffersData into the UI state for the view-all offers screen. Null headline and
 * subHeadline become empty strings, the background colour string is turned into a Compose Color
 * when given, and each offer is mapped and tagged with its index in the list.
 */
package com.allelin.sdui.sdk.uicomponent.data

import androidx.compose.ui.graphics.Color

import com.allelin.sdui.sdk.uicomponent.component.offertile.ScrollContext
import com.allelin.sdui.sdk.uicomponent.component.offertile.ViewAllOffersUiState
import com.allelin.sdui.sdk.uicomponent.util.hexToComposeColorFormatter

fun ViewAllOffersData.mapToOfferTilesUiState(
    offerPageDestination: OfferPageDestination = OfferPageDestination.VIEW_ALL,
    scrollPosition: ScrollContext,
): ViewAllOffersUiState {
    val colour = backgroundColour
    val headline: String = this.headline.orEmpty()
    val subHeadline: String = this.subHeadline.orEmpty()
    var bgColor: Color? = null
    // Null and empty colour strings both leave bgColor null and are never passed to the hex
    // parser.
    if (!colour.isNullOrEmpty())
        bgColor = hexToComposeColorFormatter(colour)

    return ViewAllOffersUiState(
        headline,
        subHeadline,
        bgColor,
        offers.mapIndexed { index, offerTileData ->
            offerTileData.mapToOfferTileUiState(offerPageDestination)
                .copy(offerPosition = index)
        },
        scrollPosition
    )
}
