/*
 * Pairs a list of prescription requests with a channel type that defaults to MOBILE_APP.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewRefillSptRequest(
    val prescriptions: List<PrescriptionDataRequest>,
    val channelType: String = "MOBILE_APP"
)
