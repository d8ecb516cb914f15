package com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Covers a header without a description: tileContent is null, and only two cards follow.
 */
@Preview
@Composable
fun MarketingTileCarouselNoDescriptionPreview() {
    MarketingTileCarouselUi(
        data =
            MarketingCarouselUiState(
                tileTitle = "Back to School Essentials",
                tileTitleColor = "#333333",
                tileContent = null,
                tileDescriptionColor = "#333333",
                cards =
                    listOf(
                        collectionCard01,
                        collectionCard02,
                    ).map {
                        // This is the same field-by-field copy as the four-card preview. Cards
                        // without a deepLink get a null androidDeepLink.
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
