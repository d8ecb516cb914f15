/*
 * Lays out children in equal-width columns without scrolling, filling row by row so child i goes
 * to column i modulo columns. One measure policy, remembered per column count, measures every
 * child at exactly the column width. It sizes the layout to the tallest column and then stacks
 * each column's children top to bottom in their original order.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

const val GridColumnSize = 2

@Composable
fun NonScrollableGrid(
    modifier: Modifier = Modifier,
    columns: Int = GridColumnSize,
    content: @Composable () -> Unit,
) {
    val measurePolicy =
        remember(columns) {
            MeasurePolicy { measurables: List<Measurable>, constraints: Constraints ->
                val itemWidth = constraints.maxWidth / columns
                val itemConstraints = constraints.copy(minWidth = itemWidth, maxWidth = itemWidth)
                val placeables = measurables.map { it.measure(itemConstraints) }
                // Height of the tallest column, each column being the sum of its items
                val height = (0 until columns)
                    .map { columnIndex ->
                        placeables.filterIndexed { index, _ -> index % columns == columnIndex }
                            .sumOf { it.height }
                    }
                    .maxOrNull()
                    ?: constraints.minHeight
                // With no children every column sums to 0, so height is 0. The clamp keeps the
                // layout within the parent's max height, and children lower in a taller column
                // then sit past the bottom edge.
                val layoutHeight = height.coerceAtMost(constraints.maxHeight)

                layout(constraints.maxWidth, layoutHeight) {
                    // Holds the running bottom of each column so each child lands directly under
                    // the previous child in its column; e.g. with 2 columns, children 0 and 2 go
                    // to column 0 at y 0 and at y equal to child 0's height.
                    val yPositions = IntArray(columns)
                    placeables.forEachIndexed { index, placeable ->
                        val column = index % columns
                        placeable.placeRelative(
                            x = column * itemWidth,
                            y = yPositions[column],
                        )
                        yPositions[column] += placeable.height
                    }
                }
            }
        }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}
