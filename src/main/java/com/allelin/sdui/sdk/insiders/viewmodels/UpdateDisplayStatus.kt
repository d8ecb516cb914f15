/*
 * Reducer that replaces only the display status with the value given at construction, copying
 * every other field of the state unchanged.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState

internal class UpdateDisplayStatus(
    private val displayStatus: InStoreInventoryUiState.DisplayStatus
) : (InStoreInventoryUiState) -> InStoreInventoryUiState {
    override fun invoke(uiState: InStoreInventoryUiState): InStoreInventoryUiState {
        return uiState.copy(
            displayStatus = displayStatus,
        )
    }
}
