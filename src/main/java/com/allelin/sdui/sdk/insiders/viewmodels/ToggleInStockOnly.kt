/*
 * Reducer that sets inStockOnlyIsSelected to the value passed in rather than flipping it, so
 * applying it twice gives the same state.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState

internal class ToggleInStockOnly(
    private val inStockOnlyIsSelected: Boolean
) : (InStoreInventoryUiState) -> InStoreInventoryUiState {
    override fun invoke(
        uiState: InStoreInventoryUiState
    ): InStoreInventoryUiState {
        return uiState.copy(
            inStockOnlyIsSelected = inStockOnlyIsSelected,
        )
    }
}
