/*
 * Defines two composable lambdas that render sample MiniProductTile layouts from the shared
 * product tile fixtures. Each tile gets a UI state built by mapToProductTileUiState from a
 * ProductTileDetails value, plus an empty lambda as its second argument. The first lambda puts two
 * columns side by side in a horizontally scrolling row, and changes some fixtures with copy before
 * mapping them. The second lambda stacks two tiles mapped with isSelected = true.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.miniproducttile

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.allelin.sdui.sdk.uicomponent.data.mapToProductTileUiState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.completelyFullItem
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product1
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product2
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product3
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product4
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product5

// Two scrollable columns of mini tiles, the second one with limit deals
internal val lambda_1 = @Composable {
		// rememberScrollState keeps the scroll offset across recompositions, so the side-by-side
		// columns can be wider than the screen and still be reached.
		Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(LdThemeV2.spacing.elementMedium),
        ) {
            // Fixtures in this column are mapped unchanged, as a baseline for the deal variants
            // beside it.
            Column(
                verticalArrangement = Arrangement.spacedBy(LdThemeV2.spacing.elementMedium),
            ) {
				MiniProductTile(
					product1.mapToProductTileUiState(),
					{},
				)
                MiniProductTile(
					product4.mapToProductTileUiState(),
					{},
				)
                MiniProductTile(
					product5.mapToProductTileUiState(),
					{},
				)
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(LdThemeV2.spacing.elementMedium),
            ) {
				// copy runs before mapping so the UI state sees the new deals. Both deal and
				// secondaryDeal are set here, and every other field of completelyFullItem stays as
				// it is.
				MiniProductTile(
					completelyFullItem
                        .copy(
                            deal = ProductTileDetails.Deal(
                                "LIMIT",
                                "Limit 6"
                            ),
                            secondaryDeal = ProductTileDetails.Deal(
                                "LIMIT",
                                "Limit 6"
                            ),
                        ).mapToProductTileUiState(),
					{},
				)
                // Only the primary deal is replaced, so secondaryDeal keeps whatever product2
                // already holds.
                MiniProductTile(
					product2
                        .copy(
                            deal = ProductTileDetails.Deal(
                                "LIMIT",
                                "Limit 4"
                            ),
                        ).mapToProductTileUiState(),
					{},
				)
                MiniProductTile(
					product3.mapToProductTileUiState(),
					{},
				)
            }
        }
	}

// Selected mini tiles
internal val lambda_2 = @Composable {
		// Spacing uses the elementLarge token instead of the elementMedium token used in the first
		// lambda.
		Column(
            verticalArrangement = Arrangement.spacedBy(LdThemeV2.spacing.elementLarge),
        ) {
			MiniProductTile(
				completelyFullItem.mapToProductTileUiState(
                isSelected = true),
				{},
			)
            MiniProductTile(
				product4.mapToProductTileUiState(
                isSelected = true),
				{},
			)
        }
	}
