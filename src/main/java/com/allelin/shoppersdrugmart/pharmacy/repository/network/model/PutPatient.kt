/*
 * Holds the store, customer and optional co-patient IDs that PutPatientJsonAdapter reads and
 * writes.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PutPatient(
    val storeId: String,
    val customerId: String,
    val coPatientId: String? = null
)
