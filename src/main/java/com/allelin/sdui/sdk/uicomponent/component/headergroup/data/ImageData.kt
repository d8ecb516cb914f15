/*
 * Optional image location and alternative text, both defaulting to null.
 */
package com.allelin.sdui.sdk.uicomponent.component.headergroup.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageData(
    val url: String? = null,
    val altText: String? = null
)
