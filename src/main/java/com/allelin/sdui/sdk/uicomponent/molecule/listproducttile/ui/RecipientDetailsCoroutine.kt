package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import androidx.compose.foundation.lazy.LazyListState as t1_2

/**
 * Same body as AddRecipientCoroutine; suspends until listState.f() returns.
 */
internal suspend fun RecipientDetailsCoroutine(listState: t1_2) {
    listState.f()
}
