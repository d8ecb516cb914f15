package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

/**
 * channelType is "MOBILE_APP" when not given; phoneNumber may be null.
 */
@JsonClass(generateAdapter = true)
data class ConfirmRefillRequest(
    val prescriptions: List<PrescriptionDataRequest>,
    val pickupWindow: Int,
    val phoneNumber: String?,
    val channelType: String = "MOBILE_APP",
    val email: String
)
