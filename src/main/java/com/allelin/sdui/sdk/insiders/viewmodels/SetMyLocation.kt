/*
 * Reducer that puts the given location text into the search field, clearing any alert and the
 * current search suggestions in the same step.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState

internal class SetMyLocation(
    private val myLocation: String
) : (InStoreInventoryUiState) -> InStoreInventoryUiState {
    override fun invoke(
        uiState: InStoreInventoryUiState
    ): InStoreInventoryUiState {
        return uiState.copy(
            alert = null,
            searchString = myLocation,
            searchSuggestions = emptyList(),
        )
    }
}
