package com.allelin.sdui.sdk.insiders.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A shared builder of the initial load state, which starts as true. */
internal object StoreSearchInitialLoad : () -> MutableState<Boolean> {
    /**
     * Every call builds a fresh state, so callers never share one.
     */
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
