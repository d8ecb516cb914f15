/*
 * Holds two required strings, a challenge URL and a challenge request, read from the keys
 * challenge_url and challenge_creq.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeData(
    @Json(name = "challenge_url") val challengeUrl: String,
    @Json(name = "challenge_creq") val challengeCreq: String
)
