package com.allelin.sdui.sdk.uicomponent.molecule.offer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun ChildOfferTileMockDataPreview() {
    // The fixture is passed unchanged, with whatever childOffer offerMockData already holds.
    ChildOfferTile(
        uiState = offerMockData
    )
}
