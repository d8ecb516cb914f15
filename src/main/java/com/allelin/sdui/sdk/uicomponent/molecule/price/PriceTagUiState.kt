/*
 * Describes a price tag as a style, a main price, an optional second price and an optional
 * description.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.price

data class PriceTagUiState(
    val style: Style = Style.Default,
    val price: Price = Price(),
    val secondaryPrice: Price? = null,
    val description: String? = null
) {
    /**
     * The display price defaults to empty, and both descriptors are optional.
     */
    data class Price(
        val displayPrice: String = "",
        val leftDescriptor: String? = null,
        val rightDescriptor: String? = null
    )

    enum class Style {
        Default,
        Sale,
        Multi,
        MOP,
        Limit
    }
}
