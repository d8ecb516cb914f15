package com.allelin.shoppersdrugmart.shop.model.network

import app.beauty.UserProfileRegion
import com.squareup.moshi.JsonClass
import app.mapping.AppModelConvertible

@JsonClass(generateAdapter = true)
data class UserProfileRegionResponse(
    var countryIso: String,
    var isocode: String,
    var isocodeShort: String,
    var name: String
): AppModelConvertible<UserProfileRegion> {
    /**
     * Copies the four fields. The target property is isoCodeShort, which differs in
     * case from this class's isocodeShort.
     */
    override fun toAppModel(): UserProfileRegion {
        return UserProfileRegion(
            countryIso = countryIso,
            isocode = isocode,
            isoCodeShort = isocodeShort,
            name = name
        )
    }
}
