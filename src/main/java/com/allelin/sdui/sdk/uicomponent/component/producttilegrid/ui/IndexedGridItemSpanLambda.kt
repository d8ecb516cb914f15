/*
 * Per-item span provider for indexed grid items: each tile takes one cell, and the current column
 * count is copied into shared state for the grid height calculation.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.MutableIntState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState
import kotlin.jvm.internal.Lambda

internal class IndexedGridItemSpanLambda(
    private val gridColumnQty: MutableIntState
) : Lambda<GridItemSpan>(3), (LazyGridItemSpanScope, Int, ProductTileUiState) -> GridItemSpan {
    override fun invoke(
        itemsIndexed: LazyGridItemSpanScope,
        index: Int,
        tileUiState: ProductTileUiState
    ): GridItemSpan {
        gridColumnQty.intValue = itemsIndexed.maxLineSpan
        // With maxLineSpan 2, the state gets 2 and the tile still gets span 1.
        return GridItemSpan(1)
    }
}
