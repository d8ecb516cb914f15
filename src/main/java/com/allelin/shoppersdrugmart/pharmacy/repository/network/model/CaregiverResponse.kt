/*
 * Holds one caregiver record parsed from JSON. The fields caregiverId, firstName and lastName may
 * be null, and the other five must always be present and non-null.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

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
