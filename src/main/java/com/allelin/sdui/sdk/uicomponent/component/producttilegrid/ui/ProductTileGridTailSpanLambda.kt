/*
 * Adapts a per-item span function for tail items to the lazy grid's index-only span callback by
 * looking up items[p2].
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState

internal class ProductTileGridTailSpanLambda(
    private val span: Function3<LazyGridItemSpanScope, Int, ProductTileUiState, GridItemSpan>,
    private val items: List<ProductTileUiState>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * Only currentLineSpan is copied into a new GridItemSpan; an index outside items throws.
     */
    override fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan = GridItemSpan(
        currentLineSpan = span(p1, p2, items[p2]).currentLineSpan,
    )
}
