/*
 * Holds one consumed order entry read from JSON and turns it into ProductDetailsData by passing
 * all four fields through unchanged.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.mapping.AppModelConvertible
import cart.ProductDetailsData
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
@Keep
data class ConsumedEntriesResponse(
    val adjustedUnitPrice: BigDecimal,
    val code: String?,
    val orderEntryNumber: Int,
    val quantity: Int
) : AppModelConvertible<ProductDetailsData> {
    override fun toAppModel(): ProductDetailsData {
        // The arguments are positional, so their order must match the ProductDetailsData
        // constructor.
        return ProductDetailsData(adjustedUnitPrice, code,orderEntryNumber,quantity)
    }
}
