/*
 * Holds an address read from JSON, in which only line1 is non-nullable, and converts it to
 * DRxAddress by passing the six fields in declaration order.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAddress

@JsonClass(generateAdapter = true)
data class DRxAddressResponse(
    val line1: String,
    val line2: String?,
    val province: String?,
    val postalCode: String?,
    val city: String?,
    val streetAddress: String?,
) {
    fun toAppModel() = DRxAddress(line1, line2, province, postalCode, city, streetAddress)
}
