/*
 * Request body naming a store and a prescription number; only the number is non-null.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrescriptionDataRequest(
    val storeId: String?,
    val prescriptionNumber: Int
)
