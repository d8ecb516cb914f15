package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass

/**
 * Network request submitting a security question answer for patient verification
 */

@JsonClass(generateAdapter = true)
data class ValidateSecurityQuestionRequest(
    val securityQuestion: String,
    val securityQuestionAnswer: String
)
