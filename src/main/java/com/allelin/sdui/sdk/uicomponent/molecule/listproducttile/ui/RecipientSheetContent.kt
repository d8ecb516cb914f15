/*
 * Wraps the recipient editor as a composable function object, so it can be passed as bottom sheet
 * content.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.util.BottomSheetHandler

/**
 * The state is fixed at construction, so the sheet shows the GiftCardUiState it was built with.
 */
internal class RecipientSheetContent(
    private val uiState: GiftCardUiState,
    private val bottomSheetHandler: BottomSheetHandler,
    private val listState: LazyListState,
    private val onIntent: (UiIntent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Forwards all four constructor values unchanged.
        EditRecipientDetails(
            uiState = uiState,
            bottomSheetHandler = bottomSheetHandler,
            onIntent = onIntent,
            listState = listState
        )
    }
}
