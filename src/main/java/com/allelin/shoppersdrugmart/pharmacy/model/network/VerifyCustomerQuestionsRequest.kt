/*
 * One question code with its chosen answer, serialized to JSON through a Moshi-generated adapter.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class VerifyCustomerQuestionsRequest(
    val questionCode: String,
    val answer: String
)
