/*
 * Fits fixed-width tiles into the screen width left after horizontal padding on both sides.
 */
package com.allelin.sdui.sdk.uicomponent.data

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class GridSpacingValues(
    val screenWidth: Dp,
    val tileWidth: Dp,
    val horizontalPadding: Dp,
) {
    /**
     * Recursively drops one column until the tiles leave strictly positive space. For example,
     * with 300dp available, 100dp tiles and 3 columns, the result is 2.
     */
    fun getColumnQty(columns: Int): Int = if (getAvailableScreen() - (tileWidth * columns) <= 0.dp) {
        getColumnQty(columns - 1)
    } else {
        columns
    }

    fun getProductTileGridPadding(columns: Int): Dp {
        val totalTileWidths = tileWidth * columns
        // Spreads the leftover width evenly across the gaps between columns.
        return if (columns > 1) (getAvailableScreen() - totalTileWidths) / (columns - 1) else 0.dp
    }

    private fun getAvailableScreen(): Dp = (screenWidth - (horizontalPadding * 2))
}
