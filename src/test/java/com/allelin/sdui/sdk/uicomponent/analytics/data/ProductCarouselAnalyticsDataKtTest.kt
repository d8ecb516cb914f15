package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.productcarousel.ui.ProductCarouselUiState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState
import org.junit.Assert.assertEquals
import org.junit.Test

/** A product carousel's analytics data. */
class ProductCarouselAnalyticsDataKtTest {

    /** Only the carousel's sponsored tiles, spotlight or complementary, are reported as sponsored products. */
    @Test
    fun onlySponsoredTilesAreReportedAsSponsored() {
        val carousel = ProductTileCollectionUiState<ProductCarouselUiState>(
            productTileList = listOf(
                ProductTileUiState(),
                ProductTileUiState(isSpotlightSponsored = true),
                ProductTileUiState(isComplementarySponsored = true),
            )
        )
        assertEquals(listOf(false, true, true), carousel.toProductCarouselAnalyticsData().productSchema!!.map { it!!.productIsSponsored })
    }
}
