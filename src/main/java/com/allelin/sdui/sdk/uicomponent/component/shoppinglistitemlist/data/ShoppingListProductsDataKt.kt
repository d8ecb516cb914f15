/*
 * Maps the parsed shopping list data into UI state objects, working from the top down. The list
 * data maps its header groups and its products, the products map each store, and each store maps
 * its banner and its items. Optional sections that are null stay null rather than becoming empty
 * lists, so an absent storeProducts yields a null storeProductsUiState.
 */
package com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState
import com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.ui.ShoppingListItemListUiState
import com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.ui.ShoppingListProductsUiState
import com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.ui.StoreProductsUiState
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data.mapToShoppingListItemUiState
import com.allelin.sdui.sdk.uicomponent.molecule.storebanner.StoreUiState
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank

/**
 * noResults becomes emptyHeaderGroup, headerGroup becomes congratulatoryMessage, and callToAction
 * passes through unchanged.
 */
fun ShoppingListItemListData.mapToShoppingListItemListUiState(): ShoppingListItemListUiState {
    return ShoppingListItemListUiState(
        emptyHeaderGroup = noResults?.mapToHeaderGroupDataUiState(),
        callToAction = callToAction,
        shoppingListProductsUiState = shoppingListItem.mapToShoppingListProductsUiState(),
        congratulatoryMessage = headerGroup?.mapToHeaderGroupDataUiState(),
    )
}

fun ShoppingListProductsData.mapToShoppingListProductsUiState(): ShoppingListProductsUiState {
    return ShoppingListProductsUiState(
        storeProductsUiState = storeProducts?.mapToStoreProductListUiState(),
    )
}

fun List<StoreProductsData>.mapToStoreProductListUiState() =
    map { it.mapToStoreProductUiState() }

fun StoreProductsData.mapToStoreProductUiState() =
    StoreProductsUiState(
        // The store banner is only shown when the logo has a usable URL.
        storeData = storeLogo.takeIf {
            // If the logo or its url is null, the safe-call chain yields null, the comparison with
            // true is false and storeData is null. A storeName on its own therefore never produces
            // a banner, but a qualifying logo keeps storeName even when storeName is null.
            storeLogo?.url?.isNotNullOrBlank() == true
        }?.let { logo ->
            StoreUiState(
                storeLogo = logo,
                storeName = storeName,
            )
        },
        shoppingItems = productItems?.map { it.mapToShoppingListItemUiState() },
    )
