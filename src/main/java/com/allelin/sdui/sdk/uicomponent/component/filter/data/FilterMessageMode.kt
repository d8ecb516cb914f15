/*
 * Lists the filter message modes: apply filters, update selection, or none.
 */
package com.allelin.sdui.sdk.uicomponent.component.filter.data

enum class FilterMessageMode {
    APPLY_FILTERS,
    UPDATE_FILTER_SELECTION,
    NONE
}
