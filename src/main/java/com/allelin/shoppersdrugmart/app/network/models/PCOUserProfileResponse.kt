/*
 * Profile payload with a required preferred name and an optional family name.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PCOUserProfileResponse(
        val familyName: String?,
        val preferredName: String
)
