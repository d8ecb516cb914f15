/*
 * Reducer that raises the share-location alert and resets the display status to DEFAULT; it
 * differs from SetNoLocationAlert only in which alert it sets.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState

internal object SetShareLocationAlert : (InStoreInventoryUiState) -> InStoreInventoryUiState {
    override fun invoke(
        uiState: InStoreInventoryUiState
    ): InStoreInventoryUiState {
        return uiState.copy(
            alert = InStoreInventoryUiState.AlertType.SHARE_LOCATION,
            displayStatus = InStoreInventoryUiState.DisplayStatus.DEFAULT,
        )
    }
}
