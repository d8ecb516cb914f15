package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.mapping.AppModelConvertible
import cart.response.Tax

@Keep
@JsonClass(generateAdapter = true)
data class TaxResponse(
    val taxRate: Double,
    val taxType: String,
    val taxValue: PriceResponse
) : AppModelConvertible<Tax> {
    /**
     * taxRate is passed as its Double text, so 0.13 becomes "0.13" and 13.0 becomes "13.0".
     */
    override fun toAppModel(): Tax = Tax(taxRate = taxRate.toString(), taxType = taxType, taxValue = taxValue.toAppModel())
}
