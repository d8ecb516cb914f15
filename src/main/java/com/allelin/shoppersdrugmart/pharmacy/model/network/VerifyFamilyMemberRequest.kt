/*
 * Request body that wraps the family member's answered verification questions in one list.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class VerifyFamilyMemberRequest(
    val questions: List<FamilyMemberVerificationQuestionAnswerRequest>
)
