package com.allelin.sdui.sdk.uicomponent.component.offertile

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.data.mapToOfferTileUiState

internal object ViewAllOffersPreview {

    @Composable
    operator fun invoke() {
        val offerTiles = mockOffers.map { it.mapToOfferTileUiState() }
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
