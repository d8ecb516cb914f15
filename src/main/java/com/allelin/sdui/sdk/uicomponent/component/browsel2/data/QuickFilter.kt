/*
 * Holds one quick filter: an optional name, a selected flag and its FilterGroup, each with a
 * default.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class QuickFilter(
        val name: String? = null,
        val selected: Boolean = false,
        val filterGroup: FilterGroup = FilterGroup()
)
