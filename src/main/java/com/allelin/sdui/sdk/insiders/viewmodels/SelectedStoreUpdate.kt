/*
 * Stores the given item as the selected store as-is, without checking it against the current store
 * list.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState
import com.allelin.sdui.sdk.insiders.ui.StoreListItemUiState

internal class SelectedStoreUpdate(
    private val selectedStore: StoreListItemUiState
) : InStoreInventoryUpdate {
    override fun invoke(prevState: InStoreInventoryUiState): InStoreInventoryUiState =
        prevState.copy(
            selectedStore = selectedStore
        )
}
