/*
 * Holds one filter option: its title, selection flag, category id and result count.
 */
package com.allelin.sdui.sdk.uicomponent.component.filter.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class FilterItemUiState(
    val title: String,
    val isSelected: Boolean = false,
    val categoryId: String,
    val count: Int = 0,
) : UiState
