/*
 * Puts the display status back to DEFAULT, leaving the search text, suggestion list and all other
 * fields unchanged.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState

internal object RequestAddressSuggestionsUpdate : InStoreInventoryUpdate {
    override fun invoke(prevState: InStoreInventoryUiState): InStoreInventoryUiState =
        prevState.copy(
            displayStatus = InStoreInventoryUiState.DisplayStatus.DEFAULT
        )

}
