/*
 * Carries a call-to-action label, an optional url link and an optional action; isActionable is
 * true when either of the last two exists.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallToAction (
    val text: String = "",
    @Json(name = "url")  val ctaUrl: String? = null,
    val action: CustomAction? = null
) {
    val isActionable = ctaUrl != null || action != null
}
