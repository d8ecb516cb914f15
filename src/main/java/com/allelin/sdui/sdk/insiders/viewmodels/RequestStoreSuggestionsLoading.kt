/*
 * Switches the display to the loader and collapses and empties the address suggestion list, while
 * the search text and alert are kept.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState

internal object RequestStoreSuggestionsLoading : InStoreInventoryUpdate {
    override fun invoke(prevState: InStoreInventoryUiState): InStoreInventoryUiState =
        prevState.copy(
            displayStatus = InStoreInventoryUiState.DisplayStatus.LOADER,
            suggestionsExpanded = false,
            searchSuggestions = emptyList()
        )
}
