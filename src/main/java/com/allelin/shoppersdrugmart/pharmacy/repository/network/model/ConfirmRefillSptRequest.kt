/*
 * Describes a refill confirmation with priority flags and a pickup slot; a caller that omits
 * channelType gets CHANNEL_TYPE.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmRefillSptRequest(
    val prescriptions: List<PrescriptionDataRequest>,
    val channelType: String = CHANNEL_TYPE,
    val isHighPriorityRequest: Boolean,
    val highPriorityHours: Int,
    val pickupWindowSlot: PickupWindowSlot
)
