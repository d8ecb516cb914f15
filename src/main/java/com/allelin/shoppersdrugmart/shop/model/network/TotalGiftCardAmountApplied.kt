/*
 * Carries a gift card total as parsed from JSON, with the amount held as a BigDecimal. toAppModel
 * copies all four fields unchanged into a TotalDGCAmountApplied.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.mapping.AppModelConvertible
import cart.response.TotalDGCAmountApplied
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
data class TotalGiftCardAmountApplied(
    val currencyIso: String,
    val endDate: String,
    val formattedValue: String,
    val value: BigDecimal
) : AppModelConvertible<TotalDGCAmountApplied> {
    /**
     * The strings are passed as they are, so endDate keeps whatever text the JSON held.
     */
    override fun toAppModel(): TotalDGCAmountApplied =
        TotalDGCAmountApplied(
            currencyIso = currencyIso,
            endDate = endDate,
            formattedValue = formattedValue,
            value = value
        )
}
