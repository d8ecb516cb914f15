package com.allelin.sdui.sdk.uicomponent.component.actionlist.ui

import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

/**
 * The precalculated data model for an action list.
 * @property headerGroup state of the header group
 * @property actionItems list of [ActionItemUiState]
 */
data class ActionListUiState(
  val headerGroup: HeaderGroupUiState? = null,
  val actionItems: List<ActionItemUiState> = emptyList(),
) : UiState
