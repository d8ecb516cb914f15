/*
 * Combines the filter, sort and category navigation states with bottom sheet expansion and sheet
 * display state into one UI state. Every field has a default, so the no-argument constructor gives
 * a starting state.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.ui

import com.allelin.sdui.sdk.uicomponent.component.filter.ui.FilterUiState
import com.allelin.sdui.sdk.uicomponent.component.sort.ui.SortUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class BrowseL2UiState(
    val filterUiState: FilterUiState = FilterUiState(),
    val isBottomSheetExpanded: Boolean = false,
    val sortUiState: SortUiState = SortUiState(),
    val sheetDisplayState: SheetDisplayState = SheetDisplayState.DEFAULT,
    val categoryNavigationUiState: CategoryNavigationUiState = CategoryNavigationUiState()
) : UiState
