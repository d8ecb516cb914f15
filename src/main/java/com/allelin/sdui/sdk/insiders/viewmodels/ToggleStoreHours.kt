/*
 * Reducer that flips the hours chevron of the store whose storeId matches between 0 and 180
 * degrees; every other store is kept as the same object.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState

internal class ToggleStoreHours(
    private val storeId: Int
) : (InStoreInventoryUiState) -> InStoreInventoryUiState {

    override fun invoke(
        uiState: InStoreInventoryUiState
    ): InStoreInventoryUiState {
        return uiState.copy(
            storeList = uiState.storeList.map { store ->
                if (store.storeId == storeId) {
                    store.copy(
                        chevronRotation = if (store.chevronRotation == 0f) 180f else 0f,
                    )
                } else {
                    store
                }
            }
        )
    }
}
