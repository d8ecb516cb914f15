/*
 * Holds one sort option's code, name and selected flag, each with a default.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sort(
        val code: String = "",
        val name: String = "",
        val selected: Boolean = false
)
