/*
 * Request body carrying one answer string for the verification question named by questionCode.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FamilyMemberVerificationQuestionAnswerRequest(
  public val questionCode: String,
  public val answer: String
)
