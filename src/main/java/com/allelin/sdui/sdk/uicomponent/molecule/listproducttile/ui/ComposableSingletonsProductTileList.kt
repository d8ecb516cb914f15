/*
 * Holds one composable lambda that maps cartItemListMock into list UI state and renders
 * ProductTileList with a no-op recipient edit callback. The list sits in a column painted with the
 * theme's default background in a rectangle shape, so it is drawn on that colour and not on
 * whatever lies behind it.
 */
@file:Suppress("ktlint:standard:filename")

package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.component.cart.data.mapToProductTileListUiState

internal object ComposableSingletonsProductTileListKt {
    val lambda1: @Composable () -> Unit =
        @Composable {
            Column(
                modifier =
                    Modifier.background(
                        LdThemeV2.color.backgroundDefault,
                        RectangleShape,
                    ),
            ) {
                // mapToProductTileListUiState is called directly in the composable body without
                // remember, so the mapping runs again each time this lambda recomposes.
                ProductTileList(
                    cartItemListUiState = mapToProductTileListUiState(cartItemListMock),
                    onRecipientEdit = { },
                )
            }
        }
}
