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
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.allelin.sdui.sdk.uicomponent.data.mapToProductTileUiState

/**
 * Uses badgeBadge08Bg instead of the badgeBadge03Bg behind the other previews. The second row
 * shows product17 followed by two variants of it.
 */
internal val ProductTileDealVariantsPreviewContent: @Composable () -> Unit = {
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    Column(
        modifier = Modifier
            .background(color.badgeBadge08Bg, shape = RectangleShape)
            .padding(spacing.elementLarge)
            .wrapContentSize(),
        verticalArrangement = Arrangement.spacedBy(spacing.elementLarge),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing.elementLarge),
        ) {
            ProductTile(
                data = product4.mapToProductTileUiState(),
                onIntent = ProductTileDealVariantsTopLeftHandler,
            )
            ProductTile(
                data = product5.mapToProductTileUiState(),
                onIntent = ProductTileDealVariantsTopMiddleHandler,
            )
            ProductTile(
                data = completelyFullItem.mapToProductTileUiState(),
                onIntent = ProductTileDealVariantsTopRightHandler,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing.elementLarge),
        ) {
            ProductTile(
                data = product17.mapToProductTileUiState(),
                onIntent = ProductTileDealVariantsBottomLeftHandler,
            )
            // Variant of product17 with a new brand, name and deal. In pricing only
            // benefitExclusions changes, to null; every other pricing field comes from product17.
            ProductTile(
                data = product17.copy(
                    brandName = "Lancome",
                    productName = "La vie est belle L'Elixir Eau de Parfum Fruity Floral Fragrance for Women",
                    pricing = product17.pricing.copy(
                        benefitExclusions = null
                    ),
                    deal = ProductTileDetails.Deal("PURCHASE_WITH_PURCHASE", "Purchase With Purchase"),
                ).mapToProductTileUiState(),
                onIntent = ProductTileDealVariantsBottomMiddleHandler,
            )
            // Same overrides as the tile before, with a different brand, name and deal value.
            ProductTile(
                data = product17.copy(
                    brandName = "Rabanne",
                    productName = "Million Gold for Her Eau de Parfum 3-Piece Gift Set",
                    pricing = product17.pricing.copy(
                        benefitExclusions = null
                    ),
                    deal = ProductTileDetails.Deal("CLEARANCE", "Clearance"),
                ).mapToProductTileUiState(),
                onIntent = ProductTileDealVariantsBottomRightHandler,
            )
        }
    }
}
