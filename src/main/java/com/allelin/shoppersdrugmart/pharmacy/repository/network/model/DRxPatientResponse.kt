/*
 * Holds a patient's id, prescriptions, optional store and payment flag parsed from JSON.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DRxPatientResponse(
    val id: String,
    val prescriptions: List<DRxPrescriptionResponse>,
    val store: DRxStoreResponse?,
    val paymentEnabled: Boolean
)
