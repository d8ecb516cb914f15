/*
 * Estimates grid heights as dp values. calculateGridHeight sums the padding, the row gaps and each
 * row's tallest measured tile. getInitialGridSize gives a fixed card-height estimate with extra
 * rows added.
 */
package com.allelin.sdui.sdk.uicomponent.data

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import java.util.TreeMap
import kotlin.math.ceil

fun calculateGridHeight(gridSizeValues: GridSizeValues, listSize: Int, tileHeightMap: Map<Int, Dp>): Float {
    // For example, 5 items in 2 columns give ceil(2.5) = 3 rows and therefore 2 gaps.
    val numberOfRows = ceil(listSize.toFloat() / gridSizeValues.columns).toInt()
    val gridPaddingTotal = gridSizeValues.topPadding + gridSizeValues.bottomPadding
    val spaceBetweenRows = gridSizeValues.spaceBetween * (numberOfRows - 1)

    // Each row contributes the height of its tallest tile, rows taken in key order.
    return (gridPaddingTotal + spaceBetweenRows).value +
        TreeMap(tileHeightMap)
            .values
            .chunked(gridSizeValues.columns)
            .mapNotNull { it.maxOrNull() }
            .fold(0f) { total, height -> total + height.value }
}

fun getInitialGridSize(gridSizeValues: GridSizeValues, listSize: Int): Float {
    // A list of 0 or 1 item gets no extra rows. For example, 4 items in 2 columns with 100dp cards
    // give (3 + 2) * 100 = 500.
    val rows = AdditionalRows.takeIf { listSize > 1 } ?: 0
    val numberOfRows = rows + ceil(listSize.toFloat() / gridSizeValues.columns).toInt()
    return (numberOfRows * gridSizeValues.cardHeight).value
}

private const val AdditionalRows = 3
