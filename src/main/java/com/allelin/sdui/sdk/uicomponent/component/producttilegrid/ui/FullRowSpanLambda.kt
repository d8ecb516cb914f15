/*
 * Span provider for lazy grid items that must fill a whole row.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import kotlin.jvm.internal.Lambda

internal object FullRowSpanLambda : Lambda<GridItemSpan>(1), (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(item: LazyGridItemSpanScope): GridItemSpan {
        // maxLineSpan is the column count, so a 3-column grid yields span 3.
        return GridItemSpan(item.maxLineSpan)
    }
}
