/*
 * Converts FilterData into a loaded FilterUiState, turning filter groups into tick-box filters and
 * quick filters into switch filters with the browsel2 mappers. The file also holds shared filter
 * constants.
 */
@file:JvmName("FilterDataKt")

package com.allelin.sdui.sdk.uicomponent.component.filter.data

import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.mapToSwitchFilter
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.mapToTickBoxFilters
import com.allelin.sdui.sdk.uicomponent.component.filter.ui.FilterUiState

const val CATEGORY_CODE = "category"

fun FilterData.mapToFilterUiState(isInAisles: Boolean = false): FilterUiState {
    val mappedTickBoxFilters = mapToTickBoxFilters(filterGroups)
    val mappedSwitchFilters = mapToSwitchFilter(quickFilters)
    val emptyFilterUiState = FilterUiState(
        selectedTickBoxFilters = mappedTickBoxFilters,
        selectedSwitchFilters = mappedSwitchFilters,
        filtersLabel = filtersLabel,
        applyButtonText = applyButtonText,
        totalRows = totalResults,
        isInAisles = isInAisles,
        isDataLoaded = true,
    )

    // The state is marked valid when appliedFilters is non-empty or when in aisles; otherwise
    // isValid keeps the FilterUiState default.
    return if (emptyFilterUiState.appliedFilters.isNotEmpty() || isInAisles) {
        emptyFilterUiState.copy(isValid = true)
    } else {
        emptyFilterUiState
    }
}

internal const val HALF_ROTATION = 180f
internal const val ZERO_ROTATION = 0f
