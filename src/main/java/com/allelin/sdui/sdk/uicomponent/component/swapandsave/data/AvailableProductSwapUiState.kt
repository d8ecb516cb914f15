/*
 * Holds the same fields as AvailableProductSwap, but with texts, amount and swap state non-null
 * and productImage narrowed to one optional ImageAsset.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

import com.allelin.sdui.sdk.uicomponent.data.ImageAsset

data class AvailableProductSwapUiState(
    val productIdentifier: String,
    val savingsImage: ImageAsset?,
    val savingsText: String,
    val savingsAmountCents: Int,
    val productImage: ImageAsset?,
    val productText: String,
    val productBrand: String,
    val pricingText: String,
    val unitText: String,
    val swapText: String,
    val swapState: Boolean
)
