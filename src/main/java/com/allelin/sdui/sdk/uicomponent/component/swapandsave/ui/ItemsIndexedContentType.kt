package com.allelin.sdui.sdk.uicomponent.component.swapandsave.ui

/**
 * Content type lookup for the indexed items; every item has no content type.
 */
class ItemsIndexedContentType(
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The read still throws for an out-of-range index before null is returned.
        items[index]
        return null
    }
}
