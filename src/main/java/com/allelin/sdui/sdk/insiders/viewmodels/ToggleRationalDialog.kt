/*
 * Reducer that shows or hides the permissions dialog by copying displayAlert into
 * displayPermissionsDialog; it sets the flag rather than inverting it.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState

internal class ToggleRationalDialog(
    private val displayAlert: Boolean,
) : (InStoreInventoryUiState) -> InStoreInventoryUiState {
    override fun invoke(
        uiState: InStoreInventoryUiState
    ): InStoreInventoryUiState {
        return uiState.copy(
            displayPermissionsDialog = displayAlert,
        )
    }
}
