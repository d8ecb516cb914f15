/*
 * Request body carrying lists of care member and patient IDs plus a single paymentEnabled flag.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PatientsEnablePaymentPreferenceRequest(
    val careMemberIds: List<String>,
    val patientIds: List<String>,
    val paymentEnabled: Boolean,
)
