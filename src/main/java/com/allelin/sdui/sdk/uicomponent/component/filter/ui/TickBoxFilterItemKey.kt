/*
 * Turns an item-based key function into an index-based one over filters.
 */
package com.allelin.sdui.sdk.uicomponent.component.filter.ui

private fun tickBoxFilterItemKey(key: (Any?) -> Any, filters: List<Any?>): (Int) -> Any {
    return { index -> key(filters[index]) }
}
