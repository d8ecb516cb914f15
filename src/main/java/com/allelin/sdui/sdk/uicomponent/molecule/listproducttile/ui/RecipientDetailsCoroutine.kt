/*
 * Wraps one suspending call on the list state so it can be launched from a coroutine.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun RecipientDetailsCoroutine(listState: LazyListState) {
    listState.f()
}
