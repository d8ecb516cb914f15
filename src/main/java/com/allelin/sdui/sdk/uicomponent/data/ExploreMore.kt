/*
 * Moshi-serializable holder for an optional url, which is null when absent.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExploreMore(
    val url: String? = null,
)
