/*
 * Entry composable for a product tile that hands its state and intent callback straight to
 * Display.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.producttile

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

@Composable
internal fun ProductTileContent(
    uiState: ProductTileUiState,
    onIntent: (UiIntent) -> Unit
) {
 Display(uiState, onIntent)
}
