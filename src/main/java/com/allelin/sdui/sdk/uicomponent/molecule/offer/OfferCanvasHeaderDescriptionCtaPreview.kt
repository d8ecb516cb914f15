package com.allelin.sdui.sdk.uicomponent.molecule.offer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasHeaderUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData

@Preview
@Composable
fun OfferCanvasHeaderDescriptionCtaPreview() {
    OfferCanvasHeader(
        uiState = OfferCanvasHeaderUiState(
            description = "Discover new ways of earning more",
            cta = OfferTileData.Cta(buttonText = "View All", ctaUrl = "")
        ),
        onTileClick = { },
    )
}
