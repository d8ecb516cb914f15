/*
 * Request body pairing a security question with its answer, both required.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateSecurityQuestionRequest(
    val securityQuestion: String,
    val securityQuestionAnswer: String
)
