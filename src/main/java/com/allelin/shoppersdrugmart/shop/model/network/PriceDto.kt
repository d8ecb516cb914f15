/*
 * Price entry from the network; every field is nullable, and value is held as a BigDecimal amount.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class PriceDto(
    val currencyIso: String?,
    val endDate: String?,
    val formattedValue: String?,
    val maxQuantity: Int?,
    val minQuantity: Int?,
    val priceType: String?,
    val value: BigDecimal?
)
