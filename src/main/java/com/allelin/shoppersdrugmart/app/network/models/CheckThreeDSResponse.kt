/*
 * Holds a 3DS check result string and optional challenge data, with helpers that sort the result
 * into three outcomes.
 */
package com.allelin.shoppersdrugmart.app.network.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Result of a 3DS check, with optional challenge data.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CheckThreeDSResponse(
    @Json(name = "result") val result: String,
    @Json(name = "challenge_data") val challengeData: ChallengeData?,
) {
    /**
     * Matches are exact and case-sensitive; any other result, such as "accept", makes all three
     * helpers false.
     */
    fun isChallengeNotRequired(): Boolean = result.equals(other = "ACCEPT") || result.equals(other = "NOT_REQUIRED")
    fun isChallengeRequired(): Boolean = result.equals(other = "CHALLENGE_REQUIRED")
    fun isRejected(): Boolean = result.equals(other = "REJECT") || result.equals(other = "NOT_AVAILABLE")
}
