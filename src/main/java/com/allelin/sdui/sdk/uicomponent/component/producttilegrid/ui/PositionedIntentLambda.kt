/*
 * Layout-position callback that reports a tile's coordinates to the view model, but only for tiles
 * at or past lastIndex.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui

import androidx.compose.ui.layout.LayoutCoordinates
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.presentation.ProductTileGridViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import kotlin.jvm.internal.Lambda

internal class PositionedIntentLambda(
    private val index: Int,
    private val lastIndex: Int,
    private val onIntent: (UiIntent) -> Unit
) : Lambda<Unit>(1), (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        // With lastIndex 9, index 9 sends the intent and index 8 does nothing.
        if (index >= lastIndex) {
            onIntent(
                ProductTileGridViewModel.Intent.ProductTilePositionedIntent(coordinates)
            )
        }
    }
}
