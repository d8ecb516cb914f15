/*
 * Holds one horizontal card parsed from JSON: key "displayText1" fills title, "displayText2" fills
 * subtitle and "title" fills contentName. Every property may be absent; subtitle then defaults to
 * "" rather than null.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.horizontalcard.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

@JsonClass(generateAdapter = true)
data class HorizontalCardData(
    val image: HorizontalCardImage? = null,
    @Json(name = "displayText1")
    val title: String? = null,
    @Json(name = "displayText2")
    val subtitle: String = "",
    val backgroundColor: String? = null,
    val callToAction: CallToAction? = null,
    val contentId: String? = null,
    val contentType: String? = null,
    @Json(name = "title")
    val contentName: String? = null
)
