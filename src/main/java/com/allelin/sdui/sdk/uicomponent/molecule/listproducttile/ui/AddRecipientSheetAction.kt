/*
 * A click action that starts a list-state coroutine and opens the add-recipient bottom sheet. Each
 * invoke launches AddRecipientCoroutine in the given scope, then, when a handler exists, shows a
 * sheet whose content is AddRecipientBottomSheetContent built from the captured state and intent
 * callback.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.util.BottomSheetHandler
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListState

/**
 * Implements a zero-argument function type, so an instance can be passed directly as a click
 * callback.
 */
internal class AddRecipientSheetAction(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetHandler: BottomSheetHandler?,
    private val context: Context,
    private val isBottomSheetDraggable: MutableState<Boolean>,
    private val bottomSheetTitle: String,
    private val listState: LazyListState,
    private val uiState: GiftCardUiState,
    private val onIntent: (UiIntent) -> Unit,
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        // launch returns at once, so the sheet is requested without waiting for the coroutine to
        // finish.
        coroutineScope.launch {
            AddRecipientCoroutine(listState = listState)
        }
        // With a null handler no sheet opens, although the coroutine has already been launched.
        bottomSheetHandler?.let { bottomSheet ->
            bottomSheet.showBottomSheet(
                context = context,
                heightMultiplier = -1.0f,
                isHandleVisible = true,
                isDraggable = isBottomSheetDraggable,
                title = bottomSheetTitle,
                content = {
                    AddRecipientBottomSheetContent(
                        uiState = uiState,
                        bottomSheetHandler = bottomSheet,
                        listState = listState,
                        onIntent = onIntent,
                    )
                },
            )
        }
    }
}
