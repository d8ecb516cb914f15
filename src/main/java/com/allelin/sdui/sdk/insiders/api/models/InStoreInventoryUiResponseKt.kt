/*
 * Turns the inventory response into store list UI state. Each inventory entry becomes one item
 * carrying its quantity, and items are sorted by ascending distance.
 */
@file:JvmName("InStoreInventoryUiResponseKt")

package com.allelin.sdui.sdk.insiders.api.models

import com.allelin.sdui.sdk.insiders.ui.StoreListItemUiState
import com.allelin.sdui.sdk.uicomponent.util.toTitleCase

fun InStoreInventoryUiResponse.mapToStoreList(): List<StoreListItemUiState> = getItemStoreInventory.storeInventory.map { it.store.mapToStoreListItemUiState(it.quantity) }.sortedBy { it.distance }

fun Store.mapToStoreListItemUiState(quantity: Int) = StoreListItemUiState(
    storeId = storeId,
    storeName = storeAddress.name,
    quantity = quantity,
    address = storeAddress.line1 + ", " + storeAddress.town + ", " + storeAddress.province + " " + storeAddress.postalCode,
    distance = distance,
    storeHoursList = storeTimes.map { storeTime ->
        StoreListItemUiState.StoreHours(
            day = storeTime.dayOfWeek.toTitleCase(),
            hours = if (storeTime.openHour != null && storeTime.closeHour != null) {
                "${storeTime.openHour} - ${storeTime.closeHour}"
            } else {
                null
            }
        )
    }
)
