/*
 * Bundles the current product's state, the available swap options and optional accessibility state
 * into one UiState.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class SwapUiState(
    val currentProductUiState: CurrentProductUiState,
    val availableProductSwapUiState: AvailableProductSwapUiState,
    val accessibility: SwapAccessibilityUiState?,
) : UiState
