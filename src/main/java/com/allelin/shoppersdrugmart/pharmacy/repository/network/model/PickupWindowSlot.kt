/*
 * Holds one pickup date with optional time slots; id defaults to a random UUID.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

import java.util.UUID

@JsonClass(generateAdapter = true)
data class PickupWindowSlot(
    val id: String = UUID.randomUUID().toString(),
    val date: String?,
    val timeSlots: List<PickupTimeSlot>?
)
