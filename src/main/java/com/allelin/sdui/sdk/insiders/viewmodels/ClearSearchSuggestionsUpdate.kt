/*
 * Clears the search text and collapses and empties the suggestion list, leaving every other state
 * field as it was.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState

internal object ClearSearchSuggestionsUpdate : InStoreInventoryUpdate {
    override fun invoke(prevState: InStoreInventoryUiState): InStoreInventoryUiState =
        prevState.copy(
            searchString = "",
            suggestionsExpanded = false,
            searchSuggestions = emptyList()
        )
}
