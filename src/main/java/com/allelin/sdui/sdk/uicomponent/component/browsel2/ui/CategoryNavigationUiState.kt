/*
 * Holds category navigation state: an optional variant and headline, the category items, a
 * search-mode flag and a chip height that starts at zero. categories defaults to an empty list but
 * may be null.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.ui

import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.CategoryNavigationVariant
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import androidx.compose.ui.unit.Dp

data class CategoryNavigationUiState(
    val variant: CategoryNavigationVariant? = null,
    val headline: String? = null,
    val categories: List<NavL2UiState>? = emptyList(),
    val isRenderedInSearchMode: Boolean = false,
    val maxChipHeight: Dp = Dp(0f)
) : UiState
