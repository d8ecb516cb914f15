/*
 * Models an applied voucher as read from JSON and converts it to a CartDiscount. The nested
 * appliedValue price is converted through its own toAppModel.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import app.mapping.AppModelConvertible
import cart.response.CartDiscount
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AppliedVoucherResponse(
    val appliedValue: PriceResponse,
    val code: String,
    val description: String?,
    val freeShipping: Boolean,
    val name: String?,
    val value: Double,
    val valueFormatted: String,
    val valueString: String,
    val voucherCode: String
) : AppModelConvertible<CartDiscount> {
    /**
     * A null description or name becomes an empty string, so CartDiscount always receives non-null
     * text; the other fields pass through unchanged.
     */
    override fun toAppModel(): CartDiscount = CartDiscount(
        appliedValue = appliedValue.toAppModel(),
        code = code,
        description = description.orEmpty(),
        freeShipping = freeShipping,
        name = name.orEmpty(),
        value = value,
        valueFormatted = valueFormatted,
        valueString = valueString,
        voucherCode = voucherCode
    )
}
