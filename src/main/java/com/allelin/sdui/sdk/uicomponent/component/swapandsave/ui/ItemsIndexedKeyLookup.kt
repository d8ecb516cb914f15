/*
 * Turns an index-and-item key function into an index-only lookup over items.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.ui

class ItemsIndexedKeyLookup(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
