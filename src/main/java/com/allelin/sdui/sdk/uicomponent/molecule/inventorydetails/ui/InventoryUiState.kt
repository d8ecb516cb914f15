/*
 * Holds the badge type and label for an inventory indicator. With the default OK type,
 * InventoryDetails draws nothing.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.inventorydetails.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails

data class InventoryUiState(
    val indicatorId: ProductTileDetails.InventoryIndicator.InventoryBadgeType = ProductTileDetails.InventoryIndicator.InventoryBadgeType.OK,
    val text: String = ""
): UiState
