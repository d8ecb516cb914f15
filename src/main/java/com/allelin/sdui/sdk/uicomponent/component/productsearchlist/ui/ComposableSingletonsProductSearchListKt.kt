package com.allelin.sdui.sdk.uicomponent.component.productsearchlist.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.productsearchlist.data.mapToProductSearchListUiState

internal object ComposableSingletonsProductSearchListKt {
    // Preview content: the tile list built from the shopping list preview data, with events ignored
    @JvmField
    internal var lambda1: @Composable () -> Unit = {
        Column {
            // Preview data goes through the same mapToProductSearchListUiState mapping on every
            // run of this lambda, so mapper changes show up here.
            ProductSearchTileListUi(
                productSearchListUiState = getShoppingListPreviewData().mapToProductSearchListUiState(),
                onEvent = {}
            )
        }
    }
}
