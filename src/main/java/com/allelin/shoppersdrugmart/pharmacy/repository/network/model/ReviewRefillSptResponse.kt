/*
 * Holds a refill review result: a required prescription list plus optional high-priority, refill
 * due date, hold-days and pickup-window fields.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewRefillSptResponse(
    val prescriptions: List<ConfirmFillPrescriptionResponse>,
    val isEligibleForHighPriority: Boolean?,
    val highPriorityHours: Int?,
    val nextRefillDueDateValue: Int?,
    val daysToHold: Int?,
    val pickupWindowSlots: List<PickupWindowSlot>?
)
