/*
 * Acts as a plain click callback that scrolls the list toward its end and opens a bottom sheet
 * holding RecipientSheetContent. It passes its own handler, list state, UI state and intent
 * callback down to that content.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.util.BottomSheetHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RecipientSheetShow(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetHandler: BottomSheetHandler?,
    private val context: Context,
    private val isBottomSheetDraggable: MutableState<Boolean>,
    private val bottomSheetTitle: String,
    private val listState: LazyListState,
    private val uiState: GiftCardUiState,
    private val onIntent: (UiIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The scroll runs in its own coroutine, so the sheet request below does not wait for the
        // animation to finish.
        coroutineScope.launch {
            // The target is the item count, which is one past the last index.
            listState.animateScrollToItem(listState.layoutInfo.totalItemsCount)
        }
        // With a null handler the list still scrolls, but no sheet opens.
        bottomSheetHandler?.showBottomSheet(
            context,
            -1f,
            true,
            isBottomSheetDraggable,
            bottomSheetTitle,
            RecipientSheetContent(
                uiState = uiState,
                bottomSheetHandler = bottomSheetHandler,
                onIntent = onIntent,
                listState = listState
            )
        )
    }
}
