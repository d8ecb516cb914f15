/*
 * Builds sample offers and renders ViewAllOffersUi with them inside a composable. The four offers
 * are copies of one shared offer, each with a new id. The composable maps them to tile states,
 * wraps those in a UI state and sends every intent to a handler that drops it.
 */
package com.allelin.sdui.sdk.uicomponent.component.offertile

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.atomic.offer
import com.allelin.sdui.sdk.uicomponent.data.ViewAllOffersData
import com.allelin.sdui.sdk.uicomponent.data.mapToOfferTileUiState

val mockOffers = listOf(
    offer,
    offer.copy(offerId = "2"),
    offer.copy(offerId = "3"),
    offer.copy(offerId = "4"),
)

val mockViewAllOffersData = ViewAllOffersData("Maplewood exclusive offers", "15 offers based on where you shop most", null, mockOffers)

internal object ViewAllOffersPreview {

    @Composable
    operator fun invoke() {
        val offerTiles = mockOffers.map { it.mapToOfferTileUiState() }
        // scrollContext keeps its default of index 0, offset 0 and no scroll requested, and
        // backgroundColour stays null.
        val uiState = ViewAllOffersUiState(
            headline = "Loblaws exclusive offers",
            subHeadline = "15 offers based on where you shop most",
            offerTiles = offerTiles,
        )

        ViewAllOffersUi(
            uiState = uiState,
            sendIntent = ViewAllOffersIntentHandler,
        )
    }
}
