/*
 * Holds one prescription as decoded from a JSON response by Moshi, where nullable properties
 * accept null or absent fields.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

/**
 * The generated adapter fails the decoding when a non-null property such as id, status or
 * prescriberName is missing or null, instead of filling in a default.
 */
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
