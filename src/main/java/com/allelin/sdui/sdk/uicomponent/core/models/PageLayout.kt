/*
 * Pairs a layout type id with its Sections, both non-null properties.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageLayout(
    val typeId: String,
    val sections: Sections
)
