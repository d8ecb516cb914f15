/*
 * Holds one sort option: its code, display name and whether it is selected.
 */
package com.allelin.sdui.sdk.uicomponent.component.sort.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class SortItemUiState(
    val code: String,
    val name: String,
    val selected: Boolean = false,
) : UiState
