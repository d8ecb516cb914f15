/*
 * Supplies tail grid keys by calling key with index p1 and items[p1]; an out-of-range index
 * throws.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui

import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState

internal class ProductTileGridTailKeyLambda(
    private val key: (Int, Any) -> Any,
    private val items: List<ProductTileUiState>,
) : Function1<Int, Any> {
    override fun invoke(p1: Int): Any {
        return key(p1, items[p1])
    }
}
