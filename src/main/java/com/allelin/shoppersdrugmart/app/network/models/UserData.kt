/*
 * JSON model of three nullable strings; only androidIdfa has a default.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserData(
    val sessionId: String?,
    val androidIdfa: String? = null,
    val pcId: String?
)
