/*
 * Request body that identifies a customer by store, optional names and a list of answered
 * verification questions.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class VerifyCustomerRequest(
    val storeId: Int,
    val firstName: String?,
    val lastName: String?,
    val questions: List<VerifyCustomerQuestionsRequest>,
    val prescriptionNumber: String? = null
)
