/*
 * Renders SavingsHighlight from the savingsHighlight fixture, mapped by mapToItemUiState with
 * default arguments.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.ui

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.cart.data.mapToItemUiState

internal val savingsHighlightPreview: @Composable () -> Unit = {
    SavingsHighlight(
        uiState = savingsHighlight.mapToItemUiState()
    )
}
