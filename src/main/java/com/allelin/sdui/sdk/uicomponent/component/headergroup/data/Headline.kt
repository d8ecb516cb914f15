/*
 * Holds a headline's nullable text, read from the JSON key "text", plus optional alignment, action
 * and style fields that all default to null.
 */
package com.allelin.sdui.sdk.uicomponent.component.headergroup.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.data.CallToAction

@JsonClass(generateAdapter = true)
data class Headline(
    @Json(name = "text") val headlineText: String?,
    val alignment: String? = null,
    val callToAction: CallToAction? = null,
    val variantId: String? = null,
    val colour: String? = null,
    val headerType: String? = null,
    val markdown: String? = null
)
