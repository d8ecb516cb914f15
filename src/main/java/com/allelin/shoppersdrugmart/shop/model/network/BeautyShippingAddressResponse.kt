/*
 * Carries a shipping address read from JSON and converts it, with its nested country and region,
 * into the app's address model.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress

@JsonClass(generateAdapter = true)
data class BeautyShippingAddressResponse(
    val id: String,
    val firstName: String,
    val lastName: String,
    val line1: String,
    val line2: String?,
    val phone: String?,
    val postalCode: String,
    val country: BeautyShippingAddressCountryResponse,
    val town: String,
    val region: BeautyShippingAddressRegion
) {
    /**
     * The nested toAppModel calls convert the country and region along with the address, and only
     * line2 and phone may be null.
     */
    fun toAppModel() = BeautyShippingAddress(
        id = id,
        firstName = firstName,
        lastName = lastName,
        line1 = line1,
        line2 = line2,
        phone = phone,
        postalCode = postalCode,
        country = country.toAppModel(),
        town = town,
        region = region.toAppModel(),
    )
}
