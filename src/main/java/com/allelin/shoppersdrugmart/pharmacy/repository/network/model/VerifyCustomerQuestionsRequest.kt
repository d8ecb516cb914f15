/*
 * Pairs a question code with an answer, both required strings.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyCustomerQuestionsRequest(
    val questionCode: String,
    val answer: String
)
