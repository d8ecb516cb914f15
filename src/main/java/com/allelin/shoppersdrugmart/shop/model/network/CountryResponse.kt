package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.mapping.AppModelConvertible
import cart.CountryInfo

@JsonClass(generateAdapter = true)
@Keep
data class CountryResponse(
    val isocode: String,
    val name: String?
) : AppModelConvertible<CountryInfo> {
    /**
     * A null name becomes an empty string, so CountryInfo never receives null.
     */
    override fun toAppModel() = CountryInfo(
        isocode, name ?: ""
    )
}
