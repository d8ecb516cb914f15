/*
 * Request body, serialized by Moshi, that pairs a verification question code with its answer.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FamilyMemberVerificationQuestionAnswerRequest(
    val questionCode: String,
    val answer: String
)
