/*
 * Holds two fixed composable lambdas that each render MyShopCarouselUI from a different sample
 * data set mapped to UI state, discarding every intent through an empty handler.
 */
package com.allelin.sdui.sdk.uicomponent.component.myshop.ui

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.data.mapToProductTileCollectionUiState

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletons {
    val `lambda-1`: @Composable () -> Unit = {
        MyShopCarouselUI(
            onIntent = {},
            uiState = myShopData1.mapToProductTileCollectionUiState(),
        )
    }

    val `lambda-2`: @Composable () -> Unit = {
        MyShopCarouselUI(
            onIntent = {},
            uiState = myShopData2.mapToProductTileCollectionUiState(),
        )
    }
}
