package com.allelin.sdui.sdk.uicomponent.molecule.offer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasHeaderUiState

@Preview
@Composable
fun OfferCanvasHeaderHeadlineDescriptionPreview() {
    OfferCanvasHeader(
        uiState = OfferCanvasHeaderUiState(
            headline = "Your flyer deals",
            description = "Deals you'll love from the week's flyers"
        ),
        onTileClick = { },
    )
}
