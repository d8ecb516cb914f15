package com.allelin.sdui.sdk.insiders.viewmodels

import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState

/**
 * Clears the pending request flag and resets the permission status after it is handled.
 */
internal object ResetPermissionRequestUpdate : InStoreInventoryUpdate {
    override fun invoke(prevState: InStoreInventoryUiState): InStoreInventoryUiState =
        prevState.copy(
            permissionStatus = InStoreInventoryUiState.PermissionStatus.DEFAULT
        )
}
