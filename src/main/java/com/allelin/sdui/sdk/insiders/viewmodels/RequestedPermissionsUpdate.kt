/*
 * Sets requestedPermissions to true on a copy of the previous state, and nothing else in it
 * changes.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState

internal object RequestedPermissionsUpdate : InStoreInventoryUpdate {
    override fun invoke(prevState: InStoreInventoryUiState): InStoreInventoryUiState =
        prevState.copy(
            requestedPermissions = true
        )
}
