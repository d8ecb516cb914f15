/*
 * Converts a SwapData into a SwapUiState by handing each part to its own mapper, and leaves
 * accessibility null when it is absent.
 */
@file:JvmName("SwapDataKt")

package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

fun SwapData.mapToSwapUiState(): SwapUiState {
    return SwapUiState(
        currentProductUiState = currentProduct.mapToCurrentProductUiState(),
        availableProductSwapUiState = availableProductSwap.mapToAvailableProductUiState(),
        accessibility = accessibility?.mapToSwapAccessibilityUiState()
    )
}
