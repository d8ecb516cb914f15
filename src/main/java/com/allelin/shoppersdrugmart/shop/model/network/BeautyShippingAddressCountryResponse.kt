/*
 * Carries a country read from JSON and copies it into the app's country model.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddressCountry

@JsonClass(generateAdapter = true)
data class BeautyShippingAddressCountryResponse(
    val isocode: String,
    val name: String?
) {
    /**
     * Renames isocode to isoCode, and a null name passes through unchanged.
     */
    fun toAppModel() = BeautyShippingAddressCountry(
        isoCode = isocode,
        name = name
    )
}
