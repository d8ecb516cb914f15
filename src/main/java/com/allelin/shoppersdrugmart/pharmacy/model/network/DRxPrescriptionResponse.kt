/*
 * Moshi-parsed prescription record. With generated adapters, a nullable field may be missing or
 * null in the JSON, while a missing non-null field makes parsing fail.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DRxPrescriptionResponse(
  val id: String,
  val status: DRxPrescriptionStatusResponse,
  val storeId: Int,
  val chemicalName: String?,
  val brandName: String?,
  val prescriptionNumber: Int,
  val refillQuantity: Int,
  val numFillsLeft: Int,
  val din: String?,
  val remainingQuantity: Int,
  val isAutoFillOn: Boolean,
  val isAutoFillEligible: Boolean,
  val nextAutoFillDate: String?,
  val prescriberName: String,
  val lastFillDate: String?,
  val nextFillDate: String?,
  val direction: String?,
  val isReminderOn: Boolean,
  val isReminderEnabled: Boolean,
  val dosageForm: String?,
  val archived: Boolean
)
