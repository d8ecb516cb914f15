/*
 * Carries one required security question string; toAppModel returns just that string.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecurityQuestionResponse(
    val securityQuestion: String,
) {
    fun toAppModel() = securityQuestion
}
