/*
 * Holds a verification question decoded by Moshi, with its code, text and answer options. It
 * converts to the app-level VerifyCustomerQuestions model through the AppModelMapper contract.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.allelin.shoppersdrugmart.core.model.AppModelMapper
import com.allelin.shoppersdrugmart.pharmacy.model.VerifyCustomerQuestions
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyCustomerQuestionsResponse(
    val questionCode: String,
    val options: List<String>,
    val questionText: String
) : AppModelMapper<VerifyCustomerQuestions> {
    /**
     * Copies all three fields across one-to-one, with no renaming, filtering or defaults.
     */
    override fun toAppModel(): VerifyCustomerQuestions {
        return VerifyCustomerQuestions(
            questionCode = questionCode,
            options = options,
            questionText = questionText
        )
    }
}
