/*
 * Lists the tracked product events: search, and adding to or removing from a list.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

enum class UserEvent {
    PRODUCT_SEARCH,
    PRODUCT_ADD_TO_LIST,
    PRODUCT_REMOVE_FROM_LIST,
}
