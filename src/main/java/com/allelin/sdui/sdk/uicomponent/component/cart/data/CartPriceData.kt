/*
 * Price display data for a cart item, with a sale flag derived from wasPrice.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank

@JsonClass(generateAdapter = true)
data class CartPriceData(
    val displayPrice: String = "",
    val wasPrice: String? = null,
) {
    /**
     * Computed in the class body, so it is not a constructor parameter and the adapter never
     * writes it.
     */
    val displayOnSale: Boolean = wasPrice.isNotNullOrBlank()
}
