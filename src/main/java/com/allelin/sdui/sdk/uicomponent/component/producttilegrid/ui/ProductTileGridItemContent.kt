package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.allelin.sdui.sdk.theme.generated.theme.LdSpacingThemeV2
import com.allelin.sdui.sdk.uicomponent.component.headline.ui.ParagraphUi
import com.allelin.sdui.sdk.uicomponent.component.headline.ui.ParagraphUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.molecule.HirProductGridWithDisclaimer

/**
 * Header item for the grid. BROWSE_PLP shows the price disclaimer and the count header; every
 * other screen state uses the HIR disclaimer with the summary count text.
 */
internal fun ProductTileGridItemContent(
    additionalUiState: ProductTileGridUiState,
    onIntent: (UiIntent) -> Unit,
    spacing: LdSpacingThemeV2
): @Composable LazyGridItemScope.() -> Unit = {
    Column {
        when (additionalUiState.gridScreenState) {
            GridScreenState.BROWSE_PLP -> {
                // The price disclaimer is only shown when there are results
                if (additionalUiState.noResultsText.isNullOrEmpty()) {
                    // Skipped whenever noResultsText has text, leaving only the count header.
                    ParagraphUi(
                        ParagraphUiState(additionalUiState.disclaimerText),
                        with(TestTag.Companion) {
                            Modifier
                                .testTag(TestTag.PRICE_DISCLAIMER)
                        },
                        remember(onIntent) { ProductTileGridParagraphIntentLambda(onIntent) }
                    )
                }
                ProductGridHeaderSection(
                    Modifier
                        .padding(vertical = spacing.elementLarge),
                    additionalUiState.totalProductCount,
                    additionalUiState.productGridHeadline
                )
            }

            else -> {
                HirProductGridWithDisclaimer(
                    with(TestTag.Companion) {
                        Modifier
                            .testTag(TestTag.HIR_PRICE_DISCLAIMER)
                    },
                    additionalUiState.disclaimerText,
                    additionalUiState.productSummaryCountText,
                )
            }
        }
    }
}
