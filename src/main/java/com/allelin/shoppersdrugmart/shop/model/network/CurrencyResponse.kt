package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass
import app.mapping.AppModelConvertible
import currency.CurrencyInfo

/**
 * All four properties are var and non-null, so every key must be present and non-null when
 * parsing.
 */
@JsonClass(generateAdapter = true)
data class CurrencyResponse(
    var active: Boolean,
    var isocode: String,
    var name: String,
    var symbol: String
) : AppModelConvertible<CurrencyInfo> {

    override fun toAppModel(): CurrencyInfo {
        // The locals are needed because inside apply a bare active, name or symbol would resolve
        // to CurrencyInfo's own property, not this response's.
        val active = active
        val isoCode = isocode
        val name = name
        val symbol = symbol
        return CurrencyInfo().apply {
            this.active = active
            this.isoCode = isoCode
            this.name = name
            this.symbol = symbol
        }
    }
}
