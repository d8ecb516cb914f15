package com.allelin.sdui.sdk.uicomponent.molecule.producttile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.data.mapToProductTileUiState

/**
 * Shows one tile built from product1. Background comes before padding in the modifier chain, so
 * the padded margin is filled with badgeBadge03Bg too.
 */
internal val ProductTileSingleProductPreviewContent: @Composable () -> Unit = {
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    Column(
        modifier = Modifier
            .background(color.badgeBadge03Bg, shape = RectangleShape)
            .padding(spacing.elementLarge)
            .wrapContentSize(),
        verticalArrangement = Arrangement.spacedBy(spacing.elementLarge),
    ) {
        ProductTile(
            data = product1.mapToProductTileUiState(),
            onIntent = ProductTileSingleton1Handler,
        )
    }
}
