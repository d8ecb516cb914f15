/*
 * Combines an optional header state with the list of query rows in a search menu; both default to
 * empty.
 */
package com.allelin.sdui.sdk.uicomponent.component.searchmenu.ui

import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class SearchMenuUiState(
    val headerGroup: HeaderGroupUiState? = null,
    val queryList: List<SearchMenuQueryItemUiState> = emptyList()
) : UiState
