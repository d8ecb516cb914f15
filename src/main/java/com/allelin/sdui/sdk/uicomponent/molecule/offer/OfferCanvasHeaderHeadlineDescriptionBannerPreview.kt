package com.allelin.sdui.sdk.uicomponent.molecule.offer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasBannerUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasHeaderUiState

@Preview
@Composable
fun OfferCanvasHeaderHeadlineDescriptionBannerPreview() {
    OfferCanvasHeader(
        uiState = OfferCanvasHeaderUiState(
            headline = "Your flyer deals",
            description = "Discover new ways of earning more",
            banner = OfferCanvasBannerUiState(
                image = null,
                title = "Exclusive Offers"
            )
        ),
        onTileClick = { },
    )
}
