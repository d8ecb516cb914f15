/*
 * Pairs a required CurrentProduct and AvailableProductSwap with an optional SwapAccessibility,
 * matching what SwapDataJsonAdapter enforces on input.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwapData(
    val currentProduct: CurrentProduct,
    val availableProductSwap: AvailableProductSwap,
    val accessibility: SwapAccessibility?,
)
