/*
 * Holds a prescription's fill status as received over the network: whether it is fillable, its
 * label and type, and optional details.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DRxPrescriptionStatusResponse(
    val isFillable: Boolean,
    val label: String,
    val labelDescription: String?,
    val toolTipText: String?,
    val type: PrescriptionRefillStatusTypeResponse,
    val date: String?
)
