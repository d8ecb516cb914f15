package com.allelin.sdui.sdk.uicomponent.molecule.offer

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.data.CtaLinkUiState
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasPromoHeaderUiState

@Preview
@Composable
private fun OfferCanvasPromoHeaderButtonCtaPreview() {
    val uiState = OfferCanvasPromoHeaderUiState(
        headline = "Our best Points Days event is coming to an end!",
        description = "Get your points! Less than 24 hours to save",
        subHeading = "5 days to go!",
        image = ImageAsset(
            imageUrl = "https://assets.example/offers/promotional-campaign/PointsDays_EN_x1.png"
        ),
        cta = CtaLinkUiState(
            text = "View all 6 offers",
            url = "//promotional-offers-view-all?language=en-CA"
        ),
        ctaStyle = OfferCanvasPromoHeaderUiState.CtaStyle.BUTTON,
        background = ImageAsset(
            imageUrl = "https://assets.example/offers/canvas-banner/shopanywhere_canvas.jpg"
        )
    )
    OfferCanvasPromoHeader(
        modifier = Modifier.background(LdThemeV2.color.backgroundPrimary),
        uiState = uiState,
        onTileClick = {}
    )
}
