package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui

import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState
import kotlin.jvm.internal.Lambda

internal class ProductTileGridTypeLambda(
    private val items: List<ProductTileUiState>,
) : Lambda<Any?>(1),
    Function1<Int, Any?> {
    /**
     * An index out of range still throws, because the lookup runs before null is returned.
     */
    override fun invoke(p1: Int): Any? {
        // No content type is used; the item is only looked up.
        items[p1]
        return null
    }
}
