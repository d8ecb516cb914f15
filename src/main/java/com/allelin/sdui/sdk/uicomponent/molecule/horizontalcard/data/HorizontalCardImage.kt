/*
 * Image for a horizontal card; url and altText both default to null.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.horizontalcard.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HorizontalCardImage(
    val url: String? = null,
    val altText: String? = null
)
