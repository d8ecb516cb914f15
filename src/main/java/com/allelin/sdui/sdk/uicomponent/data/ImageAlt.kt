/*
 * Holds an image URL and alt text, each defaulting to empty.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageAlt(
    val url: String = "",
    val altText: String = ""
)
