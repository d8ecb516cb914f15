/*
 * Holds an image's required URL and optional alternative text.
 */
package com.allelin.sdui.sdk.uicomponent.component.searchmenu.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    val altText: String?,
    val url: String
)
