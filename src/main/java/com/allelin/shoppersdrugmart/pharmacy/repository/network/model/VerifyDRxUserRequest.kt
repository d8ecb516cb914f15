package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

/**
 * Request used to validate the DRx user.
 *
 * @param storeId the store id
 * @param prescriptionNumber the prescription number
 * @param includeAnswers the includeAnswers
 * @param customerId the customer id
 *
 */
@JsonClass(generateAdapter = true)
data class VerifyDRxUserRequest(
    val storeId: Int,
    val prescriptionNumber: String? = null,
    val includeAnswers: Boolean = false,
    val customerId: String,
)
