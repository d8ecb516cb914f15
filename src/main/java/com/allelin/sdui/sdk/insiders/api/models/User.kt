/*
 * Holds a user's pcId, defaulting to an empty string when omitted.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    val pcId: String = ""
)
