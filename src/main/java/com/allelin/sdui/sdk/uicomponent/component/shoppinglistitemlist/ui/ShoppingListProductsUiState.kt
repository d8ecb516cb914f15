/*
 * Derives three views of a shopping list grouped by store: a flat list of checked items, a
 * per-store list of unchecked items, and whether every item is checked. LOADING_CHECKED counts as
 * checked and LOADING_UNCHECKED counts as unchecked. Both item lists are ordered by
 * updatedTimeInMillis, newest first.
 */
package com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.ui

import com.allelin.sdui.sdk.uicomponent.atomic.CheckBoxState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.ui.ShoppingListItemUiState

data class ShoppingListProductsUiState(
    val storeProductsUiState: List<StoreProductsUiState>?
) : UiState {
    /**
     * Sort the items in descending order with `null` updatedDate at the end
     */
    private fun List<ShoppingListItemUiState>?.sortDescendingWithUpdatedDate(): List<ShoppingListItemUiState>? {
        // sortedBy is stable, so this second pass only moves items with a null updatedTimeInMillis
        // to the end and keeps the rest in descending order; times [5, null, 9] become [9, 5,
        // null].
        return this?.sortedByDescending { it.updatedTimeInMillis }
            ?.sortedBy { it.updatedTimeInMillis == null } // False (non-null values) comes first
    }

    /**
     * Flattens all stores into one list and drops the grouping by store. Each store's checked
     * items are sorted on their own and then joined, so the whole list is not sorted as one. A
     * null store list or a null item list adds nothing.
     */
    val checkedItems
        get() = storeProductsUiState?.run {
            flatMap {
                it.shoppingItems
                    ?.filter { shoppingItem ->
                        shoppingItem.checkBoxState == CheckBoxState.CHECKED ||
                            shoppingItem.checkBoxState == CheckBoxState.LOADING_CHECKED
                    }?.sortDescendingWithUpdatedDate() ?: emptyList()
            }
        } ?: emptyList()

    /**
     * Keeps one entry per store in the original order, with null in place of any store that has no
     * unchecked items. The result is null when storeProductsUiState is null.
     */
    val uncheckedItems
        get() = storeProductsUiState?.map {
            val uncheckedItems =
                it.shoppingItems?.filter { shoppingItem ->
                    shoppingItem.checkBoxState == CheckBoxState.UNCHECKED ||
                        shoppingItem.checkBoxState == CheckBoxState.LOADING_UNCHECKED
                }?.sortDescendingWithUpdatedDate()
            // If no items, return null
            if (uncheckedItems.isNullOrEmpty()) {
                null
            } else {
                StoreProductsUiState(it.storeData, uncheckedItems)
            }
        }

    /**
     * A null or empty store list, or a store whose item list is null, counts as all checked.
     */
    val isAllItemsChecked get() = storeProductsUiState?.all { storeProductUiState ->
        storeProductUiState.shoppingItems?.all { shoppingItem ->
            shoppingItem.checkBoxState == CheckBoxState.CHECKED ||
                shoppingItem.checkBoxState == CheckBoxState.LOADING_CHECKED
       } ?: true
    } ?: true
}
