/*
 * Immutable state for a sort picker: the committed sort code, the items with selected flags, and
 * optional labels.
 */
package com.allelin.sdui.sdk.uicomponent.component.sort.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class SortUiState(
    val selectedSortCode: String = "",
    val sortItems: List<SortItemUiState> = emptyList(),
    val sortsLabel: String? = null,
    val applyButtonText: String? = null,
    val isComponent: Boolean = false,
) : UiState
