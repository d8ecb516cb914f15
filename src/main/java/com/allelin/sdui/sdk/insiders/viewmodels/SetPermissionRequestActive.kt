/*
 * Reducer that marks a permission request as in progress by setting permissionStatus to
 * ACTIVE_REQUEST; all other state fields are copied unchanged.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState

internal object SetPermissionRequestActive : (InStoreInventoryUiState) -> InStoreInventoryUiState {
    override fun invoke(
        uiState: InStoreInventoryUiState
    ): InStoreInventoryUiState {
        return uiState.copy(
            permissionStatus = InStoreInventoryUiState.PermissionStatus.ACTIVE_REQUEST,
        )
    }
}
