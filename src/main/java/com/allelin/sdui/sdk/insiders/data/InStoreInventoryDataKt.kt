/*
 * Maps the serialized inventory data onto the UI state, renaming the permission flag and folding
 * the store name and stock into one selected-store item.
 */
@file:JvmName("InStoreInventoryDataKt")

package com.allelin.sdui.sdk.insiders.data

import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState
import com.allelin.sdui.sdk.insiders.ui.StoreListItemUiState

fun InStoreInventoryData.mapToInStoreInventoryUiState(): InStoreInventoryUiState =
    InStoreInventoryUiState(
        productId = productId,
        selectedStore = if (selectedStoreName != null && selectedStoreStock != null) StoreListItemUiState(
            storeName = selectedStoreName, quantity = selectedStoreStock
        ) else null,
        requestedPermissions = alreadyRequestedPermissions,
        firstRationalDisplayed = firstRationalDisplayed
    )
