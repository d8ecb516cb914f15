package com.allelin.sdui.sdk.insiders.viewmodels

import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState

/**
 * One step of the in-store inventory screen's state: it takes the previous state and gives the
 * next, and is handed to InStoreInventoryViewModel's setState as its reducer.
 */
internal interface InStoreInventoryUpdate : (InStoreInventoryUiState) -> InStoreInventoryUiState
