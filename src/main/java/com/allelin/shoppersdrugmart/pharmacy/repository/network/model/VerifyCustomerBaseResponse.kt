/*
 * Customer verification reply from the network, convertible to the VerifyCustomer app model.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.allelin.shoppersdrugmart.pharmacy.repository.model.VerifyCustomer
import com.squareup.moshi.JsonClass
import app.mapping.AppModelConvertible

@JsonClass(generateAdapter = true)
data class VerifyCustomerBaseResponse(
    val verificationStatus: String,
    val coPatientId: String?,
    val questions: List<VerifyCustomerQuestionsResponse>?
) : AppModelConvertible<VerifyCustomer> {

    /**
     * Status passes through as a raw string; null questions become an empty list, others convert
     * one by one.
     */
    override fun toAppModel() = VerifyCustomer(
        verificationStatus = verificationStatus,
        coPatientId = coPatientId,
        questions = questions?.map { it.toAppModel() } ?: emptyList()
    )
}
