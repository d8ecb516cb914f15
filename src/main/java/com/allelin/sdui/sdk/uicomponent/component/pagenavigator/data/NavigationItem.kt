/*
 * Describes one navigation entry: an optional icon, display text read from the JSON key
 * displayText1, a page id and a URL, plus an active flag that defaults to false.
 */
package com.allelin.sdui.sdk.uicomponent.component.pagenavigator.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NavigationItem(
    val icon: NavigationIcon? = null,
    @Json(name = "displayText1")
    val displayText: String? = null,
    val pageId: String? = null,
    val url: String? = null,
    val isActive: Boolean = false,
)
