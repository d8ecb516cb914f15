/*
 * Maps parsed action-list data to UI state: each item keeps its text and call to action but only
 * the URL of its icon, and the header group is mapped only when present. JvmName keeps these
 * top-level functions in a class named ActionListDataKt.
 */
@file:JvmName("ActionListDataKt")

package com.allelin.sdui.sdk.uicomponent.component.actionlist.data

import com.allelin.sdui.sdk.uicomponent.component.actionlist.ui.ActionItemUiState
import com.allelin.sdui.sdk.uicomponent.component.actionlist.ui.ActionListUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState

fun ActionListData.ActionItemData.mapToActionItemUiState():ActionItemUiState = ActionItemUiState(
    leftIcon?.url,
    displayText,
    cta = callToAction
)


fun ActionListData.mapToActionListUiState() : ActionListUiState{
    val headerGroupUiState = headerGroup?.mapToHeaderGroupDataUiState()
    val actionItemUiState = actionItems.map { it.mapToActionItemUiState() }
    return ActionListUiState(
        headerGroup = headerGroupUiState,
        actionItems = actionItemUiState
    )
}
