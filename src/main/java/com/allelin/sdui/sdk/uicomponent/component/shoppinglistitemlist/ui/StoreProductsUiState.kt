/*
 * Pairs an optional store banner state with that store's optional list of shopping items, as one
 * group in the shopping list.
 */
package com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.ui.ShoppingListItemUiState
import com.allelin.sdui.sdk.uicomponent.molecule.storebanner.StoreUiState

data class StoreProductsUiState(
    val storeData: StoreUiState?,
    val shoppingItems: List<ShoppingListItemUiState>?,
) : UiState
