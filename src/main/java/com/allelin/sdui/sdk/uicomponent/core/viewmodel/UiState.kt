/*
 * Makes each state type declare equals and hashCode, which MviState uses to skip unchanged states.
 */
package com.allelin.sdui.sdk.uicomponent.core.viewmodel

interface UiState {
    abstract override fun equals(other: Any?): Boolean
    abstract override fun hashCode(): Int
}
