/*
 * Carries the server's reply to a fill-prescription confirmation and maps it one-to-one into the
 * UI step model. isRequestedBeforeRenewalThreshold defaults to null when the JSON lacks it.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmFillPrescriptionResponse(
    val prescriptionNumber: Int,
    val isRequestedBeforeRenewalThreshold: Boolean? = null,
) {
    fun toAppModel(): RequestRefillSteps.ConfirmFillPrescription =
        RequestRefillSteps.ConfirmFillPrescription(
            prescriptionNumber = prescriptionNumber,
            isRequestedBeforeRenewalThreshold = isRequestedBeforeRenewalThreshold
        )
}
