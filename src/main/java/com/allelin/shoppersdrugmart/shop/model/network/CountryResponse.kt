package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.mapping.AppModelConvertible
import cart.response.Country

@JsonClass(generateAdapter = true)
@Keep
data class CountryResponse(
    val isocode: String,
    val name: String?
) : AppModelConvertible<Country> {
    /**
     * A null name becomes an empty string, so Country never receives null.
     */
    override fun toAppModel() = Country(
        isocode, name ?: ""
    )
}
