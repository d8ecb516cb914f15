package com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data.mapToShoppingListItemUiState

/**
 * Offer items. Each mock goes through mapToShoppingListItemUiState, so the preview also exercises
 * that mapping.
 */
@Preview(name = "ShoppingListItemPreview1")
@Composable
fun ShoppingListItemPreview1() {
    // Top and Start stack the items one under another for side-by-side comparison.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShoppingListItem(shoppingListItemUiState = getMockShoppingListOfferItemData1().mapToShoppingListItemUiState())
        ShoppingListItem(shoppingListItemUiState = getMockShoppingListOfferItemData2().mapToShoppingListItemUiState())
        ShoppingListItem(shoppingListItemUiState = getMockShoppingListOfferItemData3().mapToShoppingListItemUiState())
    }
}

/**
 * Flyer items, including an expired one, so it renders next to current flyer items.
 */
@Preview(name = "ShoppingListItemPreview2")
@Composable
fun ShoppingListItemPreview2() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShoppingListItem(shoppingListItemUiState = getMockShoppingListFlyerItemData1().mapToShoppingListItemUiState())
        ShoppingListItem(shoppingListItemUiState = getMockShoppingListFlyerItemData2().mapToShoppingListItemUiState())
        ShoppingListItem(shoppingListItemUiState = getMockShoppingListFlyerItemDataExpired().mapToShoppingListItemUiState())
    }
}
