/*
 * Moshi-parsed patient payload holding an id, its prescription list and its store.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DRxPatientResponse(
  val id: String,
  val prescriptions: List<DRxPrescriptionResponse>,
  val store: DRxStoreResponse
)
