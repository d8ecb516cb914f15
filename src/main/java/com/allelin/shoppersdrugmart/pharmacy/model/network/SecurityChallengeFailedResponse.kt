/*
 * Moshi-parsed error body whose single error field may be null.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecurityChallengeFailedResponse(
    val error: String?
)
