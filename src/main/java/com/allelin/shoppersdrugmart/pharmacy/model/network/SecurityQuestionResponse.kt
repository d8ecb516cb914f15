package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass

/**
 * Network response carrying the security question for patient verification
 */

@JsonClass(generateAdapter = true)
data class SecurityQuestionResponse(
    val securityQuestion: String
) {
    /**
     * Returns only the question text; the wrapper carries nothing else.
     */
    fun toAppModel(): String = securityQuestion
}
