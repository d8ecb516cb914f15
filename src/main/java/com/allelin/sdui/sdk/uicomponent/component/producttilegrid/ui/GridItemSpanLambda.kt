/*
 * Full-row span provider that also stores the column count in a MutableIntState;
 * TileHeightMeasureLambda reads such a state when sizing the grid.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Lambda

internal class GridItemSpanLambda(
    private val gridColumnQty: MutableIntState
) : Lambda<GridItemSpan>(1), (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(item: LazyGridItemSpanScope): GridItemSpan {
        // Remembers the column count of the grid for the height calculation
        gridColumnQty.intValue = item.maxLineSpan
        // Spanning every column, e.g. 2 of 2, puts this item alone on its row.
        return GridItemSpan(item.maxLineSpan)
    }
}
