/*
 * Reducer that raises the no-location alert and resets the display status to DEFAULT, leaving
 * every other field of the state unchanged.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState

internal object SetNoLocationAlert : (InStoreInventoryUiState) -> InStoreInventoryUiState {
    override fun invoke(
        uiState: InStoreInventoryUiState
    ): InStoreInventoryUiState {
        return uiState.copy(
            alert = InStoreInventoryUiState.AlertType.NO_LOCATION,
            displayStatus = InStoreInventoryUiState.DisplayStatus.DEFAULT,
        )
    }
}
