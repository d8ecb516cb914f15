package com.allelin.sdui.sdk.uicomponent.molecule.offer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasHeaderUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData

@Preview
@Composable
fun OfferCanvasHeaderHeadlineDescriptionCtaPreview() {
    OfferCanvasHeader(
        uiState = OfferCanvasHeaderUiState(
            headline = "Your flyer deals",
            description = "Deals you'll love from the week's flyers",
            cta = OfferTileData.Cta(buttonText = "View All", ctaUrl = "")
        ),
        onTileClick = { },
    )
}
