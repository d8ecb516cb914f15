package com.allelin.sdui.sdk.uicomponent.molecule.offer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasHeaderUiState

@Preview
@Composable
fun OfferCanvasHeaderDescriptionPreview() {
    OfferCanvasHeader(
        uiState = OfferCanvasHeaderUiState(
            description = "Discover new ways of earning more"
        ),
        onTileClick = { },
    )
}
