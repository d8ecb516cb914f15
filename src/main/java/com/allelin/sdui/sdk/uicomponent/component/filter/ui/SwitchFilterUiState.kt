/*
 * Immutable display state for a switch-style filter category, implementing UiState.
 */
package com.allelin.sdui.sdk.uicomponent.component.filter.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

/**
 * Only title and categoryId are required; defaults give an unselected, enabled switch with no
 * items.
 */
data class SwitchFilterUiState(
    val title: String,
    val categoryId: String,
    val isSelected: Boolean = false,
    val filterItems: List<FilterItemUiState> = emptyList(),
    val isEnabled: Boolean = true,
) : UiState
