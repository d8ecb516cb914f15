/*
 * Moshi-parsed refill status of a prescription, with display texts and a nested status type.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DRxPrescriptionStatusResponse(
  val isFillable: Boolean,
  val label: String,
  val labelDescription: String?,
  val toolTipText: String?,
  val type: PrescriptionRefillStatusTypeResponse
)
