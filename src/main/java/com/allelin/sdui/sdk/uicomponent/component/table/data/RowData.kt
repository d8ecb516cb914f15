/*
 * Holds one table row as the ordered list of its cells.
 */
package com.allelin.sdui.sdk.uicomponent.component.table.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RowData(
    val cells: List<CellData>
)
