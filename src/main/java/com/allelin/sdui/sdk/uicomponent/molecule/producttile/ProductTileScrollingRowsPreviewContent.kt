package com.allelin.sdui.sdk.uicomponent.molecule.producttile

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.data.mapToProductTileUiState

/**
 * Shows six tiles in two rows of three. verticalScroll sits after padding, so the padding stays
 * fixed outside the scrolling content.
 */
internal val ProductTileScrollingRowsPreviewContent: @Composable () -> Unit = {
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    Column(
        modifier = Modifier
            .background(color.badgeBadge03Bg, shape = RectangleShape)
            .padding(spacing.elementLarge)
            .wrapContentSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(spacing.elementLarge),
    ) {
        // Each row remembers its own scroll state, so scrolling one row leaves the other where it
        // was.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(spacing.elementLarge),
        ) {
            ProductTile(
                data = product1.mapToProductTileUiState(),
                onIntent = ProductTileScrollingRowsTopLeftHandler,
            )
            ProductTile(
                data = product2.mapToProductTileUiState(),
                onIntent = ProductTileScrollingRowsTopMiddleHandler,
            )
            ProductTile(
                data = product3.mapToProductTileUiState(),
                onIntent = ProductTileScrollingRowsTopRightHandler,
            )
        }
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(spacing.elementLarge),
        ) {
            ProductTile(
                data = product4.mapToProductTileUiState(),
                onIntent = ProductTileScrollingRowsBottomLeftHandler,
            )
            ProductTile(
                data = product5.mapToProductTileUiState(),
                onIntent = ProductTileScrollingRowsBottomMiddleHandler,
            )
            ProductTile(
                data = completelyFullItem.mapToProductTileUiState(),
                onIntent = ProductTileScrollingRowsBottomRightHandler,
            )
        }
    }
}
