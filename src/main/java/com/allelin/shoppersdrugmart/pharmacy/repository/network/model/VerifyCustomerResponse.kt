/*
 * Decoded result of customer verification: the matched patient's address, names, birthdate, phone,
 * co-patient id and store, all required and non-null.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyCustomerResponse(
    val address: DRxAddressResponse,
    val birthdate: String,
    val coPatientId: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val storeId: Int,
)
