package com.allelin.sdui.sdk.uicomponent.molecule.offer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasBannerUiState

@Preview
@Composable
fun OfferCanvasBannerNoImagePreview() {
    OfferCanvasBanner(
        uiState = OfferCanvasBannerUiState(
            title = "Exclusive offers",
            validPeriod = null
        )
    )
}
