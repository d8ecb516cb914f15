/*
 * A Moshi-mapped navigation node whose JSON "url" key fills the required ctaUrl. Its childNodes
 * hold nested nodes of the same type.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NavL2Data(
    val displayName: String?,
    @Json(name = "url") val ctaUrl: String,
    val active: Boolean? = false,
    val childNodes: List<NavL2Data>? = emptyList(),
)
