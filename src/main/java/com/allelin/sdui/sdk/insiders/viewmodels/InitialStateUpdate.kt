/*
 * Builds a fresh state from the constructor values by wrapping them in InStoreInventoryData and
 * mapping that to the UI state. The previous state is never read, so nothing held in it carries
 * over.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import com.allelin.sdui.sdk.insiders.data.InStoreInventoryData
import com.allelin.sdui.sdk.insiders.data.mapToInStoreInventoryUiState
import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState

internal class InitialStateUpdate(
    private val productId: String,
    private val selectedStoreName: String?,
    private val selectedStoreStock: Int?,
    private val alreadyRequestedPermissions: Boolean,
    private val firstRationalDisplayed: Boolean
) : InStoreInventoryUpdate {
    override fun invoke(prevState: InStoreInventoryUiState): InStoreInventoryUiState =
        InStoreInventoryData(productId, selectedStoreName, selectedStoreStock, alreadyRequestedPermissions, firstRationalDisplayed).mapToInStoreInventoryUiState()
}
