/*
 * Pagination callback outcomes; Paginator treats errors and completions differently.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.paging

enum class PaginationEvent {
    ON_ERROR, ON_COMPLETION
}
