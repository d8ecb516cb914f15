/*
 * Holds one verification question decoded from a network response and copies its code, answer
 * options and text unchanged into the app's VerifyCustomerQuestions model.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.allelin.shoppersdrugmart.pharmacy.repository.model.VerifyCustomerQuestions
import app.mapping.AppModelConvertible
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyCustomerQuestionsResponse(
    val questionCode: String,
    val options: List<String>,
    val questionText: String,
) : AppModelConvertible<VerifyCustomerQuestions> {

    /**
     * Performs no validation, so any string or list contents pass through as received.
     */
    override fun toAppModel(): VerifyCustomerQuestions {
        return VerifyCustomerQuestions(
            questionCode = questionCode,
            options = options,
            questionText = questionText,
        )
    }
}
