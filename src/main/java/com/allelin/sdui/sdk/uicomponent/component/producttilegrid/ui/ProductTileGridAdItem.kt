/*
 * Renders the ad cell of the product tile grid as a grid item lambda. It shows an IAB banner when
 * the UI state carries one. With no banner, it shows an HTML ad from adLoader, but only when
 * adRequestModel is non-null. When neither is available it renders nothing. On the banner path,
 * banner events and click and close handling all go to onIntent.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui

import ads.request.AdRequestModel
import ads.compose.HtmlAdLoaderView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.allelin.ldmediasuite.htmlads.LDAdLoader
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.iabbanner.IabBannerUi
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag

/**
 * Implements the LazyGridItemScope item lambda as a class so an instance can be passed directly as
 * grid item content; all inputs are fixed at construction.
 */
internal class ProductTileGridAdItem(
    private val uiState: ProductTileCollectionUiState<ProductTileGridUiState>,
    private val adRequestModel: AdRequestModel?,
    private val onIntent: (UiIntent) -> Unit,
    private val adLoader: LDAdLoader,
) : @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope) {
        // A null additionalUiState and a null banner state both count as having no banner.
        val iabUiState = uiState.additionalUiState?.iabBannerUiState

        if (iabUiState != null) {
            IabBannerUi(
                modifier = TestTag.testTag(Modifier, TestTag.PRODUCT_TILE_GRID_NEXT_GEN_AD),
                state = iabUiState,
                sendIntent = onIntent,
                clickIntentProvider = remember(onIntent) { ProductTileGridIabClickHandler(onIntent) },
                closeIntentProvider = remember(onIntent) {
                    ProductTileGridIabCloseHandler(onIntent)
                },
            )
        }

        // Falls back to the HTML ad only when there is no IAB banner to show.
        if (iabUiState == null && adRequestModel != null) {
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // adRequestModel only decides whether this branch runs; the view itself loads
                // through adLoader.
                HtmlAdLoaderView(
                    ldAdLoader = adLoader,
                    modifier = TestTag.testTag(Modifier.fillMaxSize(), TestTag.PRODUCT_TILE_GRID_AD_BOX),
                    scrollable = true,
                )
            }
        }
    }
}
