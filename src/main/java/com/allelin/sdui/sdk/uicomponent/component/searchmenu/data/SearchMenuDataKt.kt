/*
 * Maps parsed search-menu data to UI state, turning icon strings into Icon values and the action
 * into its enum.
 */
@file:JvmName("SearchMenuDataKt")

package com.allelin.sdui.sdk.uicomponent.component.searchmenu.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState
import com.allelin.sdui.sdk.uicomponent.component.searchmenu.ui.SearchMenuQueryItemUiState
import com.allelin.sdui.sdk.uicomponent.component.searchmenu.ui.SearchMenuUiState

internal fun QueryData.mapToQueryUiState() = SearchMenuQueryItemUiState(
    displayText = displayText,
    rightIcon = getIconEnum(rightIcon),
    leftIcon = getIconEnum(leftIcon),
    action = actionId,
    url = url,
    leftImage = leftImage
)

/**
 * A null header group stays null, and an empty query list yields an empty UI list; entry order is
 * kept.
 */
internal fun SearchMenuData.mapToSearchMenuUiState(): SearchMenuUiState{
    return SearchMenuUiState(
        headerGroup = headerGroup?.mapToHeaderGroupDataUiState(),
        queryList = queryList.map { it.mapToQueryUiState() }
    )
}
