package com.allelin.sdui.sdk.uicomponent.molecule.offer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasBannerUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasHeaderUiState

@Preview
@Composable
fun OfferCanvasHeaderBannerPreview() {
    OfferCanvasHeader(
        uiState = OfferCanvasHeaderUiState(
            banner = OfferCanvasBannerUiState(
                image = null,
                title = "Exclusive Offers"
            )
        ),
        onTileClick = { },
    )
}
