/*
 * Holds an optional page type read from the JSON key target_page_type.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaAnalytics(
    @Json(name = "target_page_type")
    val targetPageType: String?,
)
