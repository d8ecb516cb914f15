/*
 * Three required boolean flags, auto-fill, reminder and archived state, mapped one-to-one to JSON
 * keys.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class  PatchPrescriptionResponse(
    val isAutoFillOn : Boolean,
    val isReminderOn : Boolean,
    val isArchived : Boolean
)
