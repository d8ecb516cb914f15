package com.allelin.shoppersdrugmart.shop.model.app

import com.allelin.shoppersdrugmart.cart.model.Price
import com.squareup.moshi.JsonClass

/**
 * A price range with optional maximum and minimum prices.
 */
@JsonClass(generateAdapter = true)
data class PriceRange(

    val maxPrice: Price?,

    val minPrice: Price?

)
