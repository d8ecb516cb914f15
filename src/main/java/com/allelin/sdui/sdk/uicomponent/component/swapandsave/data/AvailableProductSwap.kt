/*
 * Carries one swap offer as parsed from JSON, every field nullable, and productImage defaults to
 * an empty list when its key is absent rather than to null.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset

@JsonClass(generateAdapter = true)
data class AvailableProductSwap(
    val productIdentifier: String?,
    val savingsImage: ImageAsset?,
    val savingsText: String?,
    val savingsAmountCents: Int?,
    val productImage: List<ImageAsset>? = listOf(),
    val productText: String?,
    val productBrand: String?,
    val pricingText: String?,
    val unitText: String?,
    val swapText: String?,
    val swapState: Boolean?,
    ) {
}
