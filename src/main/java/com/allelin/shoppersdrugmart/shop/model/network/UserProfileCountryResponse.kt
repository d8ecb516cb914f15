/*
 * Holds a country's isocode and name from JSON; toAppModel passes both positionally into Country,
 * isocode first.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass
import app.mapping.AppModelConvertible
import app.beauty.Country

@JsonClass(generateAdapter = true)
data class UserProfileCountryResponse(val isocode: String, val name: String) :
    AppModelConvertible<Country> {
    override fun toAppModel(): Country = Country(isocode, name)
}
