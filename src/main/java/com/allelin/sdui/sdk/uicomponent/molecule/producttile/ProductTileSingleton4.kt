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
internal val ProductTileSingleton4: @Composable () -> Unit = {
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
                onIntent = ProductTileSingleton4Group1Handler1,
            )
            ProductTile(
                data = product5.mapToProductTileUiState(),
                onIntent = ProductTileSingleton4Group1Handler2,
            )
            ProductTile(
                data = completelyFullItem.mapToProductTileUiState(),
                onIntent = ProductTileSingleton4Group1Handler3,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing.elementLarge),
        ) {
            ProductTile(
                data = product17.mapToProductTileUiState(),
                onIntent = ProductTileSingleton4Group2Handler1,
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
                onIntent = ProductTileSingleton4Group2Handler2,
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
                onIntent = ProductTileSingleton4Group2Handler3,
            )
        }
    }
}
