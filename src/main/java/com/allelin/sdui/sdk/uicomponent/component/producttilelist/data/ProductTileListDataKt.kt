/*
 * Maps the parsed list model into the shared product tile collection UI state. Each tile and the
 * optional header are converted by their own mappers.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilelist.data

import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.data.mapToProductTileUiState

/**
 * An empty list yields no tiles, and a missing header stays null.
 */
fun ProductTileListData.mapToProductTileListUiState(): ProductTileCollectionUiState<HeaderGroupUiState> {
    val productTileUiState =
        productTiles.map { productTileDetails ->
            productTileDetails.mapToProductTileUiState()
        }
    // Tiles keep the order of the source list. The header state goes into the collection's generic
    // extra field, typed here as HeaderGroupUiState.
    return ProductTileCollectionUiState(
        productTileList = productTileUiState,
        additionalUiStateField = headerGroup?.mapToHeaderGroupDataUiState(),
    )
}
