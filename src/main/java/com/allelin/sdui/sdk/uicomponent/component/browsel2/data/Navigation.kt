/*
 * Holds one navigation level: an optional parent node, child nodes that default to empty, and a
 * nullable display name and url.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Navigation(
    val parentNode: NavL2Data? = null,
    val childNodes: List<NavL2Data> = emptyList(),
    val displayName: String?,
    val url: String?
)
