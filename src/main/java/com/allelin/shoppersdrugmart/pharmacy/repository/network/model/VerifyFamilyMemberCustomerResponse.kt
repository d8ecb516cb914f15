package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Response got from verifying family member customer.
 *
 * @param storeId the store id
 * @param coPatientId the co patient id
 */
@Keep
@JsonClass(generateAdapter = true)
data class VerifyFamilyMemberCustomerResponse(
    val storeId: Int,
    val coPatientId: String,
)
