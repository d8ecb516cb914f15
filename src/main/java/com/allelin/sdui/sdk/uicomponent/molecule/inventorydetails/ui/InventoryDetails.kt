/*
 * Draws one inventory warning row: an amber warning icon followed by the state's text, which
 * screen readers announce as a single item. The in-stock and no-indicator badge types draw
 * nothing. Every other badge type gets the same icon and colours, so the text alone tells them
 * apart.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.inventorydetails.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.WarningAmber
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails

@Composable
fun InventoryDetails(
    modifier: Modifier = Modifier,
    uiState: InventoryUiState
) {
    // Nothing is shown when the item is in stock or has no indicator
    if (uiState.indicatorId == ProductTileDetails.InventoryIndicator.InventoryBadgeType.OK || uiState.indicatorId == ProductTileDetails.InventoryIndicator.InventoryBadgeType.NONE) {
        // Returning before any layout is drawn means the row takes up no space, and the caller's
        // modifier is never applied.
        return
    }
    val colors = LdThemeV2.color
    val fonts = LdThemeV2.typography
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val labelText = uiState.text
    Row(
        modifier = modifier
            .clearAndSetSemantics {
                contentDescription = uiState.text
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier
                .size(sizing.productMessageIconSize),
            imageVector = Icons.Filled.WarningAmber,
            contentDescription = null,
            tint = colors.iconWarning
        )
        Text(
            modifier = Modifier
                .padding(start = spacing.elementSmall),
            color = colors.textDefault,
            style = fonts.badgeText,
            text = labelText
        )
    }
}
