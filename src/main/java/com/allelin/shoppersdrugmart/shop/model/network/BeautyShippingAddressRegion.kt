/*
 * Carries a region read from JSON, where only isocode is required, and copies it into the account
 * Region model.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass
import com.allelin.shoppersdrugmart.account.model.Region

@JsonClass(generateAdapter = true)
data class BeautyShippingAddressRegion(
    val isocode: String,
    val name: String?,
    val isoCodeShort: String?,
    val countryIso: String?
) {
    /**
     * Named arguments map isocode to isoCode, and the other fields, nulls included, pass through
     * unchanged.
     */
    fun toAppModel() = Region(
        name = name,
        isoCodeShort = isoCodeShort,
        countryIso = countryIso,
        isoCode = isocode,
    )
}
