/*
 * Top-level table state that implements UiState: an optional header group, one table-wide text
 * alignment and the ordered rows. These default to null, LEFT and an empty list.
 */
package com.allelin.sdui.sdk.uicomponent.component.table.ui

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.TextAlignment
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class TableUiState(
    val headerGroup: HeaderGroupUiState? = null,
    val alignment: TextAlignment = TextAlignment.LEFT,
    val rows: List<RowUiState> = emptyList()
) : UiState
