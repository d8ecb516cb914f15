/*
 * Moshi-parsed JSON error payload with a code and description, either possibly null.
 */
package com.allelin.sdui.sdk.core.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ErrorDto(
    @Json(name = "error") val error: String?,
    @Json(name = "error_description") val description: String?
)
