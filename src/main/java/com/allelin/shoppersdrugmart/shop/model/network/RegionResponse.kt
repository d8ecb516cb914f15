package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import cart.response.DeliveryAddressRegion

import app.mapping.AppModelConvertible

@JsonClass(generateAdapter = true)
@Keep
data class RegionResponse(
        val countryIso: String?,
        val isocode: String,
        val isocodeShort: String?,
        val name: String?
) : AppModelConvertible<DeliveryAddressRegion> {
    /**
     * Absent optional fields become empty strings, so DeliveryAddressRegion cannot tell null from empty. isocode
     * is required and passes through unchanged.
     */
    override fun toAppModel(): DeliveryAddressRegion {
        return DeliveryAddressRegion(
            countryIso =  countryIso ?: "",
            isocode = isocode,
            isocodeShort = isocodeShort ?: "",
            name = name ?: "",
        )
    }
}
