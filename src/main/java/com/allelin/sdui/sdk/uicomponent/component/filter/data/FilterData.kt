/*
 * Carries the filter groups, quick filters, optional label texts and result count read from JSON
 * through a Moshi-generated adapter; absent lists default to empty.
 */
package com.allelin.sdui.sdk.uicomponent.component.filter.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.FilterGroup
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.QuickFilter
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

@JsonClass(generateAdapter = true)
data class FilterData(
    val filterGroups: List<FilterGroup> = emptyList(),
    val quickFilters: List<QuickFilter> = emptyList(),
    val filtersLabel: String? = null,
    val applyButtonText: String? = null,
    val totalResults: Int? = null
) : UiComponentData
