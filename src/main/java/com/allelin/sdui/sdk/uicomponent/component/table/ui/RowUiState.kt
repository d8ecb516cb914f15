/*
 * Describes one table row as its ordered cells and an accessibility content description.
 */
package com.allelin.sdui.sdk.uicomponent.component.table.ui

data class RowUiState(
    val cells: List<CellUiState> = emptyList(),
    val contentDescription: String = ""
)
