/*
 * Request body holding the verification answers; questions is its only property and must be
 * present when parsed.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyFamilyMemberRequest(
    val questions: List<FamilyMemberVerificationQuestionAnswerRequest>,
)
