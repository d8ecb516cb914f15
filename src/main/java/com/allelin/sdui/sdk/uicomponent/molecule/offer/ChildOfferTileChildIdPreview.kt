package com.allelin.sdui.sdk.uicomponent.molecule.offer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.uicomponent.data.ChildOfferDataState

@Preview
@Composable
fun ChildOfferTileChildIdPreview() {
    ChildOfferTile(
        uiState = offerMockData.copy(
            childOffer = ChildOfferDataState(id = "1")
        )
    )
}
