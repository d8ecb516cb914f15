/*
 * Renders two ShoppingTile previews stacked in a full-width column with large element spacing,
 * each built by mapping a sample product through mapToProductTileUiState, so the tile can be
 * compared with a basic item and with a fully populated one.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.shoppingtile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.data.mapToProductTileUiState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.completelyFullItem
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product1

@Preview
@Composable
private fun ShoppingTilePreviews() {
    Column(
        modifier = Modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.spacedBy(space = LdThemeV2.spacing.elementLarge),
        horizontalAlignment = Alignment.Start,
    ) {
        // onIntent is a no-op lambda here, so taps in the preview trigger nothing.
        ShoppingTile(
            product = mapToProductTileUiState(product1),
            onIntent = {},
        )
        ShoppingTile(
            product = mapToProductTileUiState(completelyFullItem),
            onIntent = {},
        )
    }
}
