/*
 * Converts parsed table data into UI state by walking from the table to its rows and then to its
 * cells. Alignment strings are resolved through getTextAlignmentEnum.
 */
@file:JvmName("TableDataKt")

package com.allelin.sdui.sdk.uicomponent.component.table.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.getTextAlignmentEnum
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState
import com.allelin.sdui.sdk.uicomponent.component.table.ui.CellUiState
import com.allelin.sdui.sdk.uicomponent.component.table.ui.RowUiState
import com.allelin.sdui.sdk.uicomponent.component.table.ui.TableUiState
import com.allelin.sdui.sdk.uicomponent.util.removeMarkdownFormatting

internal fun CellData.mapToCellUiState() =
    CellUiState(
        variant,
        content,
        contentAlignment.getTextAlignmentEnum()
    )

internal fun RowData.mapToRowUiState(): RowUiState {
    // This local shadows the property, so this.cells below still refers to the original CellData
    // list.
    val cells = cells.map { it.mapToCellUiState() }
    return RowUiState(
        cells,
        this.cells.joinToString(", ") { cell -> cell.content.removeMarkdownFormatting() }
    )
}

internal fun TableData.mapToTableUiState() =
    TableUiState(
        headerGroup?.mapToHeaderGroupDataUiState(),
        alignment.getTextAlignmentEnum(),
        rows.map { it.mapToRowUiState() }
    )
