package com.allelin.sdui.sdk.insiders.viewmodels

import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState

/**
 * Closes the rationale dialog and resets the permission status after the request is handled.
 */
internal object ResetPermissionRequestUpdate : InStoreInventoryUpdate {
    override fun invoke(prevState: InStoreInventoryUiState): InStoreInventoryUiState =
        prevState.copy(
            displayPermissionsDialog = false,
            permissionStatus = InStoreInventoryUiState.PermissionStatus.DEFAULT
        )
}
