/*
 * Moshi-generated JSON request body holding prescriptions, a pickup window, contact fields and a
 * channel type defaulting to MOBILE_APP.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostRefillRequestDataRequest(
    val prescriptions: List<PrescriptionDataRequest>,
    val pickupWindow: Int,
    val phoneNumber: String?,
    val channelType: String = "MOBILE_APP",
    val email: String
)
