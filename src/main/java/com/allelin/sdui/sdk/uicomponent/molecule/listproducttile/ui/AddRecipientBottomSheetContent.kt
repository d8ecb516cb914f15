/*
 * Supplies the body of the add-recipient bottom sheet by passing every argument unchanged to
 * EditRecipientDetails.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.util.BottomSheetHandler
import androidx.compose.foundation.lazy.LazyListState

@Composable
internal fun AddRecipientBottomSheetContent(
    uiState: GiftCardUiState,
    bottomSheetHandler: BottomSheetHandler,
    listState: LazyListState,
    onIntent: (UiIntent) -> Unit,
) {
    // The handler that opened the sheet is passed down, so the edit form has access to that same
    // sheet.
    EditRecipientDetails(
        uiState = uiState,
        bottomSheetHandler = bottomSheetHandler,
        listState = listState,
        onIntent = onIntent,
    )
}
