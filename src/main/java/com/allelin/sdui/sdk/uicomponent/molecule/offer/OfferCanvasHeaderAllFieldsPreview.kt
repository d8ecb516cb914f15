package com.allelin.sdui.sdk.uicomponent.molecule.offer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasBannerUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasHeaderUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData

@Preview
@Composable
fun OfferCanvasHeaderAllFieldsPreview() {
    OfferCanvasHeader(
        uiState = OfferCanvasHeaderUiState(
            headline = "Your flyer deals",
            description = "Discover new ways of earning more",
            cta = OfferTileData.Cta(buttonText = "View All", ctaUrl = ""),
            banner = OfferCanvasBannerUiState(
                image = null,
                title = "Exclusive Offers"
            )
        ),
        onTileClick = { },
    )
}
