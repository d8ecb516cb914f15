/*
 * Moshi-mapped address in which only line1 is required; toAppModel passes all six fields to
 * Address in declaration order, nulls included.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass
import pharmacy.data.model.app.entity.Address

@JsonClass(generateAdapter = true)
data class DRxAddressResponse(
    val line1: String,
    val line2: String?,
    val province: String?,
    val postalCode: String?,
    val city: String?,
    val streetAddress: String?
) {
    fun toAppModel() = Address(line1, line2, province, postalCode, city, streetAddress)
}
