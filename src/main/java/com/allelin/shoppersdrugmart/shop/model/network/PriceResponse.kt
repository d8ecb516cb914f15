/*
 * Carries a price decoded from a response and converts it to the cart's Price by passing all five
 * fields positionally in declaration order. endDate defaults to null when absent from the JSON.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import com.allelin.shoppersdrugmart.cart.model.Price
import com.squareup.moshi.JsonClass
import app.mapping.AppModelConvertible
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
@Keep
data class PriceResponse(
    val currencyIso: String,
    val formattedValue: String,
    val priceType: String?,
    val value: BigDecimal,
    val endDate: String? = null
) : AppModelConvertible<Price> {
    override fun toAppModel(): Price = Price(currencyIso, formattedValue, priceType, value, endDate)
}
