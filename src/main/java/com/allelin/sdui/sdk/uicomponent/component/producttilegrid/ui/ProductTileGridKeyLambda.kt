/*
 * Supplies a grid item key by calling key with index p1 and items[p1].
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui

internal class ProductTileGridKeyLambda(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>,
) : Function1<Int, Any> {
    override fun invoke(p1: Int): Any {
        return key(p1, items[p1])
    }
}
