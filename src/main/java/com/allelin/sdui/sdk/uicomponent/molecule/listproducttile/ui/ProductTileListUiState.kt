/*
 * Holds the cart item list as UI state, empty by default.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class ProductTileListUiState(
    val cartItemList: List<CartItemUiState> = listOf()
) : UiState
