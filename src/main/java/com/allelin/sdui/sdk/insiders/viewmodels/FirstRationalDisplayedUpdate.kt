/*
 * Sets firstRationalDisplayed to true on a copy of the previous state, leaving all other fields
 * unchanged.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState

internal object FirstRationalDisplayedUpdate : InStoreInventoryUpdate {
    override fun invoke(prevState: InStoreInventoryUiState): InStoreInventoryUiState =
        prevState.copy(
            firstRationalDisplayed = true
        )
}
