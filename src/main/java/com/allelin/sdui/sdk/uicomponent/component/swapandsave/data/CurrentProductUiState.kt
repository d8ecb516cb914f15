/*
 * Holds a product's display fields as non-null strings with at most one image, unlike
 * CurrentProduct's nullable fields and image list.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

import com.allelin.sdui.sdk.uicomponent.data.ImageAsset

data class CurrentProductUiState(
    val productItemId: String,
    val productIdentifier: String,
    val productText: String,
    val productBrand: String,
    val headline: String,
    val image: ImageAsset?,
    val pricingText: String,
    val unitText: String,
)
