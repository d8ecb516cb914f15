package com.allelin.sdui.sdk.uicomponent.molecule.offer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasHeaderUiState

@Preview
@Composable
fun OfferCanvasHeaderHeadlinePreview() {
    OfferCanvasHeader(
        uiState = OfferCanvasHeaderUiState(
            headline = "Your flyer deals"
        ),
        onTileClick = { },
    )
}
