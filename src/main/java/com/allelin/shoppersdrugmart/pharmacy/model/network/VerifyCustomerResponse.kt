/*
 * Decoded result of a customer verification: the matched patient's identity, phone, address and
 * store. The birthdate stays a raw string.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyCustomerResponse(
    val address: DRxAddressResponse,
    val birthdate: String,
    val coPatientId: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val storeId: Int
)
