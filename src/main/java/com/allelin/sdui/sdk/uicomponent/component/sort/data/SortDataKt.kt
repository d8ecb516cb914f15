/*
 * Converts SortData into a SortUiState marked as a component, copying each sort's code, name and
 * selected flag into a SortItemUiState.
 */
package com.allelin.sdui.sdk.uicomponent.component.sort.data

import com.allelin.sdui.sdk.uicomponent.component.sort.ui.SortItemUiState
import com.allelin.sdui.sdk.uicomponent.component.sort.ui.SortUiState

internal fun SortData.mapToSortUiState() = SortUiState(
    selectedSortCode = (sorts.firstOrNull { it.selected } ?: sorts.firstOrNull())?.code.orEmpty(),
    sortItems = sorts.map {
        SortItemUiState(
            code = it.code,
            name = it.name,
            selected = it.selected)},
    sortsLabel = sortsLabel,
    applyButtonText = applyButtonText,
    isComponent = true
)
