/*
 * Describes a product as read from JSON: every field may be null, and productImage becomes an
 * empty list when its key is missing.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentProduct(
    val productItemId: String?,
    val productIdentifier: String?,
    val headline: String?,
    val productImage: List<ImageAsset>? = emptyList(),
    val productText: String?,
    val productBrand: String?,
    val pricingText: String?,
    val unitText: String?,
)
