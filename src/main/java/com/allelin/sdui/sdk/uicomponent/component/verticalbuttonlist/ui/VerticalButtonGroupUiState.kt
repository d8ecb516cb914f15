/*
 * Group state: a header drawn only when non-null, then buttons in list order; the defaults give an
 * empty group.
 */
package com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.ui

import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class VerticalButtonGroupUiState(
    val headlineUiState: HeaderGroupUiState? = null,
    val buttonUiState: List<ButtonUiState> = emptyList()
) : UiState
