/*
 * Bundles the four section states that Cart renders; every field has a default, so CartUiState()
 * builds a complete cart state, which the preview relies on.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui.ProductTileListUiState

data class CartUiState(
    val orderPreferencesUiState: OrderPreferencesUiState = OrderPreferencesUiState(),
    val globalPreferencesUiState: GlobalPreferencesUiState = GlobalPreferencesUiState(),
    val orderSummaryUiState: OrderSummaryUiState = OrderSummaryUiState(),
    val productTileListUiState: ProductTileListUiState = ProductTileListUiState(),
) : UiState
