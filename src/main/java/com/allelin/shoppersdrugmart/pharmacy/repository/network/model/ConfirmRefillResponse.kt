/*
 * Holds the refill confirmation reply, a promise time and its prescriptions, for Moshi's generated
 * adapter.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmRefillResponse(
    val promiseTime: String,
    val prescriptions: List<ConfirmFillPrescriptionResponse>
)
