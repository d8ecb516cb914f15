/*
 * Models one table cell read from JSON. Its variant is derived from variantId when the object is
 * built, not read as a separate field.
 */
package com.allelin.sdui.sdk.uicomponent.component.table.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CellData(
    val variantId: String,
    val content: String,
    val contentAlignment: String? = "LEFT"
) {
    enum class CellVariant {
        HEADER_ROW_CELL,
        HEADER_COLUMN_CELL,
        DATA_CELL,
        DATA_EMPHASIZED_TEXT_CELL,
        DATA_DARK_BACKGROUND_CELL
    }
    /**
     * The name match ignores case, so "data_cell" gives DATA_CELL; any id that matches no constant
     * falls back to DATA_CELL.
     */
    val variant: CellVariant =
        CellVariant.values().find { it.name.equals(variantId, ignoreCase = true) }
            ?: CellVariant.DATA_CELL
}
