/*
 * Moshi JSON entry pairing a prescription number with a nullable store id.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrescriptionDataRequest(
    val storeId: String?,
    val prescriptionNumber: Int
)
