/*
 * Shows the loader and returns the permission status to DEFAULT, while the suggestion list, search
 * text and alert keep their values.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState

internal object SearchByLocationUpdate : InStoreInventoryUpdate {
    override fun invoke(prevState: InStoreInventoryUiState): InStoreInventoryUiState =
        prevState.copy(
            displayStatus = InStoreInventoryUiState.DisplayStatus.LOADER,
            permissionStatus = InStoreInventoryUiState.PermissionStatus.DEFAULT
        )
}
