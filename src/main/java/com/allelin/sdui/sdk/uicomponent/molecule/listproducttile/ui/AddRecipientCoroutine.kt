/*
 * Makes one suspending call on the list state; AddRecipientSheetAction launches it.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun AddRecipientCoroutine(listState: LazyListState) {
    listState.f()
}
