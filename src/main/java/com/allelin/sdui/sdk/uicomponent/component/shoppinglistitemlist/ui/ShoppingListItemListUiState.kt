/*
 * Immutable UiState for the shopping list item list; every property defaults to null or false, so
 * the no-argument constructor gives a state with nothing set.
 */
package com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.ui

import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

 data class ShoppingListItemListUiState(
	 val emptyHeaderGroup: HeaderGroupUiState?  = null,
	 val callToAction: CallToAction? = null,
	val shoppingListProductsUiState: ShoppingListProductsUiState? = null,
    val isUnCheckAllErrorDialogShown: Boolean = false,
	 val congratulatoryMessage: HeaderGroupUiState? = null
) :  UiState
