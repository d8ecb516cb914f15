/*
 * Holds the data for a product price display: a required main price tag plus optional extra tags,
 * deal texts, info rows and points.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.price

data class ProductPriceUiState(
    val priceTag: PriceTagUiState = PriceTagUiState(),
    val subPriceTag: PriceTagUiState? = null,
    val deals: List<String> = emptyList(),
    val priceInfo: PriceInfoUiState? = null,
    val priceInfo2: PriceInfoUiState? = null,
    val points: String? = null
)
