/*
 * Holds one table cell's variant, text and alignment, and picks the cell's background colour from
 * the current theme based on its variant.
 */
package com.allelin.sdui.sdk.uicomponent.component.table.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.TextAlignment
import com.allelin.sdui.sdk.uicomponent.component.table.data.CellData

data class CellUiState(
    val variantId: CellData.CellVariant = CellData.CellVariant.DATA_CELL,
    val content: String = "",
    val alignment: TextAlignment = TextAlignment.LEFT
) {
    @Composable
    fun getBackgroundColor(): Color {
        val color = LdThemeV2.color
        // Header row, header column and dark-background data cells use the mid background, while
        // plain and emphasized-text data cells use the default one. The when has no else branch,
        // so any new variant must be added here.
        return when (variantId) {
            CellData.CellVariant.HEADER_ROW_CELL,
            CellData.CellVariant.HEADER_COLUMN_CELL,
            CellData.CellVariant.DATA_DARK_BACKGROUND_CELL -> color.backgroundMid

            CellData.CellVariant.DATA_CELL,
            CellData.CellVariant.DATA_EMPHASIZED_TEXT_CELL -> color.backgroundDefault
        }
    }
}
