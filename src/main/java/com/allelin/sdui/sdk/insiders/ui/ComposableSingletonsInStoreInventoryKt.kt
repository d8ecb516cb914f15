/*
 * Holds composable lambdas that render in-store inventory pieces from shared mock state. Each
 * variant is made with copy, so the mock objects stay unchanged and every lambda starts from the
 * same base.
 */
package com.allelin.sdui.sdk.insiders.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

// In-store inventory showing store suggestions with the share-location alert
internal val storeSuggestionsPreview: @Composable () -> Unit = {
    Column {
        InStoreInventory(
            uiState = inStoreInventoryUiStateMockData.copy(
                alertType = InStoreInventoryUiState.AlertType.SHARE_LOCATION,
                displayStatus = InStoreInventoryUiState.DisplayStatus.STORE_SUGGESTIONS
            )
        )
    }
}

internal val storeSearchPreview: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The search UI gets the mock state exactly as defined.
        StoreSearch(uiState = inStoreInventoryUiStateMockData)
    }
}

// Store list items in several variants of the mock data
internal val storeListItemsPreview: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        StoreListItem(uiState = storeListItemUiStateMockData.copy(distance = 180.0f))
        StoreListItem(uiState = storeListItemUiStateMockData)
        // Counts of 0, -1 and 3 put zero, negative and small positive stock through the same row,
        // and StoreListItem decides what each one shows.
        StoreListItem(uiState = storeListItemUiStateMockData.copy(inventoryCount = 0))
        StoreListItem(uiState = storeListItemUiStateMockData.copy(inventoryCount = -1))
        StoreListItem(uiState = storeListItemUiStateMockData.copy(inventoryCount = 3))
    }
}

internal val noResultsPreview: @Composable () -> Unit = {
    Column {
        NoResults()
    }
}
