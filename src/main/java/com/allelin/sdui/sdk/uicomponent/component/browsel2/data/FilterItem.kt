/*
 * A Moshi-mapped filter value whose count defaults to zero and whose disabled and selected flags
 * default to false.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterItem(
    val code: String? = null,
    val name: String? = null,
    val count: Int = 0,
    val disabled: Boolean = false,
    val selected: Boolean = false
)
