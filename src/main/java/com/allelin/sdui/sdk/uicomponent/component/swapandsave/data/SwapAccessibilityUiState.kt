package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

/**
 * Data class representing UI State for Accessibility
 */
data class SwapAccessibilityUiState(
    val swap: String,
    val currentProduct: String,
    val availableProductSwap: String,
    val checkbox: String,
) : UiState
