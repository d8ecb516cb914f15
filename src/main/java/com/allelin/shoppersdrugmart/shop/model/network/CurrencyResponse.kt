/*
 * Holds four required currency fields from JSON in mutable properties and copies them by name into
 * CurrencyDetails, renaming isocode to isoCode.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass
import app.mapping.AppModelConvertible
import app.beauty.CurrencyDetails

@JsonClass(generateAdapter = true)
data class CurrencyResponse(
    var active: Boolean,
    var isocode: String,
    var name: String,
    var symbol: String
) : AppModelConvertible<CurrencyDetails> {

    override fun toAppModel(): CurrencyDetails {
        return CurrencyDetails(active = active, isoCode = isocode, name = name, symbol = symbol)
    }
}
