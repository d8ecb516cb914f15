/*
 * Holds the highest and lowest PriceDto of a range; either may be null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceRangeDto(
    val maxPrice: PriceDto?,
    val minPrice: PriceDto?
)
