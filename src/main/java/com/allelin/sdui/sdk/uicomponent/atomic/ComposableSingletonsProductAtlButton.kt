/*
 * Lays out four ProductAtlButton calls in a row, 8 dp apart and top-aligned. Each gets the bare
 * Modifier and an empty click handler.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Row showing the add-to-list button in each of its states.
private val lambda_1: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The single-state buttons come first, in the order NotAdded, Loading, AddedToList.
        ProductAtlButton(
            Modifier,
            ProductSearchAddToListUiState(ButtonState.NotAdded),
            {}
        )
        ProductAtlButton(
            Modifier,
            ProductSearchAddToListUiState(ButtonState.Loading),
            {}
        )
        ProductAtlButton(
            Modifier,
            ProductSearchAddToListUiState(ButtonState.AddedToList),
            {}
        )
        // Only this call passes two states, Loading then AddedToList; what the second one means is
        // left to ProductSearchAddToListUiState.
        ProductAtlButton(
            Modifier,
            ProductSearchAddToListUiState(ButtonState.Loading, ButtonState.AddedToList),
            {}
        )
    }
}
