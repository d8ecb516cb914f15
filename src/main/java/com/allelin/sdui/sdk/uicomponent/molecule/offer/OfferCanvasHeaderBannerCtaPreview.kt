package com.allelin.sdui.sdk.uicomponent.molecule.offer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasBannerUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasHeaderUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData

@Preview
@Composable
fun OfferCanvasHeaderBannerCtaPreview() {
    OfferCanvasHeader(
        uiState = OfferCanvasHeaderUiState(
            banner = OfferCanvasBannerUiState(
                image = null,
                title = "Exclusive Offers"
            ),
            cta = OfferTileData.Cta(buttonText = "View All", ctaUrl = "")
        ),
        onTileClick = { },
    )
}
