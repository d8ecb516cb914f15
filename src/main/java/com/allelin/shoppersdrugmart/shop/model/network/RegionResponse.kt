package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import cart.response.Region2

import app.mapping.AppModelConvertible

@JsonClass(generateAdapter = true)
@Keep
data class RegionResponse(
        val countryIso: String?,
        val isocode: String,
        val isocodeShort: String?,
        val name: String?
) : AppModelConvertible<Region2> {
    /**
     * Absent optional fields become empty strings, so Region2 cannot tell null from empty. isocode
     * is required and passes through unchanged.
     */
    override fun toAppModel(): Region2 {
        return Region2(
            countryIso =  countryIso ?: "",
            isocode = isocode,
            isocodeShort = isocodeShort ?: "",
            name = name ?: "",
        )
    }
}
