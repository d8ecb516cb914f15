/*
 * Raises the share-location alert on a copy of the previous state, and every other field keeps its
 * value.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState

internal object NoLocationAlertUpdate : InStoreInventoryUpdate {
    override fun invoke(prevState: InStoreInventoryUiState): InStoreInventoryUiState =
        prevState.copy(
            alert = InStoreInventoryUiState.AlertType.SHARE_LOCATION
        )
}
