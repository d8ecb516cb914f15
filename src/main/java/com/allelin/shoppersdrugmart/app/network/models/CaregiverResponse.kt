/*
 * Holds one caregiver record parsed by Moshi's generated adapter; caregiverId and both names may
 * be null, and every other property is required.
 */
package com.allelin.shoppersdrugmart.app.network.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CaregiverResponse(
    val caregiverId: String?,
    val careMemberId: String,
    val caredPersonId: String,
    val firstName: String?,
    val lastName: String?,
    val email: String,
    val isEligibleForPendingAcceptanceToast: Boolean,
    val status: String
)
