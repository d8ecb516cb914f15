/*
 * Moshi-parsed result of a prescription update, with three boolean flags that must all be present.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PatchPrescriptionResponse(
    val isAutoFillOn: Boolean,
    val isReminderOn: Boolean,
    val isArchived: Boolean
)
