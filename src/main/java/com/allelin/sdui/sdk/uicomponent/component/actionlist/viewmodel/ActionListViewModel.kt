/*
 * Turns ActionListData into ActionListUiState by implementing onCreateState for HeliosViewModel,
 * with the mapping itself done by the mapToActionListUiState extension.
 */
package com.allelin.sdui.sdk.uicomponent.component.actionlist.viewmodel

import com.allelin.sdui.sdk.uicomponent.component.actionlist.data.ActionListData
import com.allelin.sdui.sdk.uicomponent.component.actionlist.data.mapToActionListUiState
import com.allelin.sdui.sdk.uicomponent.component.actionlist.ui.ActionListUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel

/**
 * The [ActionListViewModel] is used to reformat the incoming [ActionListData] into the
 * [ActionListUiState].
 */
internal class ActionListViewModel : HeliosViewModel<ActionListData, ActionListUiState>() {

    /**
     * Holds no state of its own, so the result depends only on the data passed in.
     */
    override fun onCreateState(data: ActionListData): ActionListUiState =
        data.mapToActionListUiState()
}
