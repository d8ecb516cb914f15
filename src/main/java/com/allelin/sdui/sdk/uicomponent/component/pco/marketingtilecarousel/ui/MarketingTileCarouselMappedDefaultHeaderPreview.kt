package com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.data.mapToMarketingCarouselUiState

/**
 * Takes the same mapper path as the previous preview, but with the second vertical mock data set.
 */
@Preview
@Composable
fun MarketingTileCarouselMappedDefaultHeaderPreview() {
    val carouselData = verticalMarketingCarouselMockData2

    MarketingTileCarouselUi(
        uiState = carouselData.mapToMarketingCarouselUiState(),
        onIntent = { },
    )
}
