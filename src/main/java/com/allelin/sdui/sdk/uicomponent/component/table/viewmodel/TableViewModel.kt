/*
 * Supplies the table component's UI state by overriding onCreateState, which turns the given
 * TableData into a TableUiState through mapToTableUiState.
 */
package com.allelin.sdui.sdk.uicomponent.component.table.viewmodel

import com.allelin.sdui.sdk.uicomponent.component.table.data.TableData
import com.allelin.sdui.sdk.uicomponent.component.table.data.mapToTableUiState
import com.allelin.sdui.sdk.uicomponent.component.table.ui.TableUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel

class TableViewModel : HeliosViewModel<TableData, TableUiState>() {

    override fun onCreateState(data: TableData) = data.mapToTableUiState()
}
