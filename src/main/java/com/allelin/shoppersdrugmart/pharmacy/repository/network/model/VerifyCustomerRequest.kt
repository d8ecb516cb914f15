/*
 * Customer verification request body: storeId and questions are required, the names are nullable,
 * and prescriptionNumber defaults to null.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyCustomerRequest(
    val storeId: Int,
    val firstName: String?,
    val lastName: String?,
    val questions: List<VerifyCustomerQuestionsRequest>,
    val prescriptionNumber: String? = null,
)
