/*
 * Pairs optional media analytics with an optional dsModel string; both nullable.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ViewAnalytics(
    val mediaAnalytics: MediaAnalytics?,
    val dsModel: String?
)
