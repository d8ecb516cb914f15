/*
 * A Moshi-mapped filter group whose properties are all optional in JSON; renderSearchBar defaults
 * to true and values defaults to an empty list.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterGroup(
    val code: String? = null,
    val name: String? = null,
    val multiSelect: Boolean = false,
    val renderSearchBar: Boolean? = true,
    val searchText: String? = null,
    val values: List<FilterItem> = listOf()
)
