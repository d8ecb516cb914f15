/*
 * Optional asset description: MIME type, type, URL and alt text, each defaulting to null.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Asset(
    val mimeType: String? = null,
    val type: String? = null,
    val url: String? = null,
    val altText: String? = null
)
