/*
 * Describes a navigation icon by image URL and alt text, both null by default.
 */
package com.allelin.sdui.sdk.uicomponent.component.pagenavigator.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NavigationIcon(
    val url: String? = null,
    val altText: String? = null,
)
