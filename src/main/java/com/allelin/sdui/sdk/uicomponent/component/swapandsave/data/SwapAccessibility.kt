/*
 * Carries four required strings, read and written by SwapAccessibilityJsonAdapter and nested
 * optionally inside SwapData.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwapAccessibility(
    val swap: String,
    val currentProduct: String,
    val availableProductSwap: String,
    val checkbox: String,
)
