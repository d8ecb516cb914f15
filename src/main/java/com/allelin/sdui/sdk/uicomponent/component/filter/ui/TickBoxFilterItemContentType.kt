/*
 * Turns an item-based contentType function into an index-based one over filters.
 */
package com.allelin.sdui.sdk.uicomponent.component.filter.ui

private fun tickBoxFilterItemContentType(contentType: (Any?) -> Any?, filters: List<Any?>): (Int) -> Any? {
    return { index -> contentType(filters[index]) }
}
