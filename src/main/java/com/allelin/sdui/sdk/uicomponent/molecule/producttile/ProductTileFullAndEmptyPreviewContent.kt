package com.allelin.sdui.sdk.uicomponent.molecule.producttile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.data.mapToProductTileUiState

/**
 * Shows four tiles in two rows of two, laid out like ProductTileScrollingRowsPreviewContent but with no scroll
 * modifier on the column or rows.
 */
internal val ProductTileFullAndEmptyPreviewContent: @Composable () -> Unit = {
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    Column(
        modifier = Modifier
            .background(color.badgeBadge03Bg, shape = RectangleShape)
            .padding(spacing.elementLarge)
            .wrapContentSize(),
        verticalArrangement = Arrangement.spacedBy(spacing.elementLarge),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing.elementLarge),
        ) {
            ProductTile(
                data = product4.mapToProductTileUiState(),
                onIntent = ProductTileFullAndEmptyTopLeftHandler,
            )
            ProductTile(
                data = product5.mapToProductTileUiState(),
                onIntent = ProductTileFullAndEmptyTopRightHandler,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing.elementLarge),
        ) {
            ProductTile(
                data = completelyFullItem.mapToProductTileUiState(),
                onIntent = ProductTileFullAndEmptyBottomLeftHandler,
            )
            // emptyItem shares a row with completelyFullItem, so both render side by side at once.
            ProductTile(
                data = emptyItem.mapToProductTileUiState(),
                onIntent = ProductTileFullAndEmptyBottomRightHandler,
            )
        }
    }
}
