/*
 * Moshi-parsed verification response with a status, optional co-patient id and optional questions,
 * mapped to VerifyCustomer.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.allelin.shoppersdrugmart.pharmacy.model.VerifyCustomer
import com.squareup.moshi.JsonClass
import f.a.a.c.e.a as AppModel

/**
 * Class for DRx api full response
 */

@JsonClass(generateAdapter = true)
data class VerifyCustomerBaseResponse(
    val verificationStatus: String,
    val coPatientId: String?,
    val questions: List<VerifyCustomerQuestionsResponse>?
) : AppModel<VerifyCustomer> {
    /**
     * Each question is mapped with its own toAppModel, and a null question list becomes an empty
     * list.
     */
    override fun toAppModel(): VerifyCustomer = VerifyCustomer(
        verificationStatus,
        coPatientId,
        questions?.map { it.toAppModel() } ?: emptyList()
    )
}
