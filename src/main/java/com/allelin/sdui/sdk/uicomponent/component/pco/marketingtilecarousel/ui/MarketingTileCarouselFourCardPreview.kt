package com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Shows four cards under a header with both a title and a description, both colored #333333.
 */
@Preview
@Composable
fun MarketingTileCarouselFourCardPreview() {
    MarketingTileCarouselUi(
        data =
            MarketingCarouselUiState(
                tileTitle = "Fancy Appetizers.",
                tileTitleColor = "#333333",
                tileContent = "Don\u2019t miss these new products from Acme\u00ae.",
                tileDescriptionColor = "#333333",
                cards =
                    listOf(
                        card1,
                        card2,
                        card3,
                        card4,
                    ).map {
                        // Each card is copied field by field. The calls to action and badge are
                        // not passed, and androidDeepLink is null whenever deepLink is null.
                        MarketingCarouselCardUiState(
                            tileImage = it.tileImage,
                            tileBgColor = it.tileBgColor,
                            tileTitle = it.tileTitle,
                            tileContent = it.tileContent,
                            accessibilityLabel = it.accessibilityLabel,
                            androidDeepLink = it.deepLink?.android,
                        )
                    },
            ),
        onTileClick = { },
    )
}
