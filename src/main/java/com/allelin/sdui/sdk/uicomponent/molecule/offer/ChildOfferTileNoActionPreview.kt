package com.allelin.sdui.sdk.uicomponent.molecule.offer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.uicomponent.data.ChildOfferDataState

@Preview
@Composable
fun ChildOfferTileNoActionPreview() {
    ChildOfferTile(
        uiState = offerMockData.copy(
            offer = offerMockData.offer.copy(actionSetting = null),
            childOffer = ChildOfferDataState(id = "1")
        )
    )
}
