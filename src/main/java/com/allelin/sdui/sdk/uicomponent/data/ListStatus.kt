/*
 * Declares four list-related states, among them LOADING and NONE.
 */
package com.allelin.sdui.sdk.uicomponent.data

enum class ListStatus {
    WITHIN_LIST,
    ADD_TO_LIST,
    LOADING,
    NONE
}
