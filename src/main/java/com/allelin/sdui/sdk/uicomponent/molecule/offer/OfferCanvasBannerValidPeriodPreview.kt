package com.allelin.sdui.sdk.uicomponent.molecule.offer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasBannerUiState

@Preview
@Composable
fun OfferCanvasBannerValidPeriodPreview() {
    OfferCanvasBanner(
        uiState = OfferCanvasBannerUiState(
            image = ImageAsset(
                mobileImageUrl = "https://assets.example/offers/logos/store_logo.png",
                tabletImageUrl = "https://assets.example/offers/logos/store_logo.png",
                desktopImageUrl = "https://assets.example/offers/logos/store_logo.png",
            ),
            title = "Exclusive offers",
            validPeriod = "Valid Nov 5 - Nov 11 2022"
        )
    )
}
