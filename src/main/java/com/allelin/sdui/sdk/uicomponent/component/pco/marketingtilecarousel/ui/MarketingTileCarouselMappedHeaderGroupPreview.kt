package com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.data.mapToMarketingCarouselUiState

/**
 * Goes through mapToMarketingCarouselUiState, so the preview also exercises the mapping from mock
 * data.
 */
@Preview
@Composable
fun MarketingTileCarouselMappedHeaderGroupPreview() {
    val carouselData = verticalMarketingCarouselMockData1

    MarketingTileCarouselUi(
        uiState = carouselData.mapToMarketingCarouselUiState(),
        onIntent = { },
    )
}
