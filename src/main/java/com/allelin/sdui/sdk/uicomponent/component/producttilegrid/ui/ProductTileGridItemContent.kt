/*
 * Builds the two kinds of product grid items: a header whose content depends on the screen state,
 * and a tile item per index. Each tile renders the ProductTile at its index, attaches position and
 * size callbacks that report to the view model and fill the shared height map, and sends a
 * load-more intent near the end of the list. Tiles share the loading flag, height map, column
 * count and grid height passed in at construction.
 */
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
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.presentation.ProductTileGridViewModel
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTile
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState
import kotlin.jvm.internal.Ref
import statemap.TileHeightMap

/**
 * Returns the header item as a composable lambda capturing the three arguments; nothing is
 * composed until the grid invokes it.
 */
internal fun ProductTileGridItemContent(
    additionalUiState: ProductTileGridUiState,
    onIntent: (UiIntent) -> Unit,
    spacing: LdSpacingThemeV2
): @Composable LazyGridItemScope.() -> Unit = {
    Column {
        // Only BROWSE_PLP gets the paragraph-and-headline header; every other screen state falls
        // through to the HIR disclaimer.
        when (additionalUiState.gridScreenState) {
            GridScreenState.BROWSE_PLP -> {
                // The price disclaimer is only shown when there are results
                if (additionalUiState.noResultsText.isNullOrEmpty()) {
                    // The callback is remembered per onIntent, so recompositions reuse one
                    // ProductTileGridParagraphIntentLambda until onIntent changes; strings it
                    // receives become deeplink intents.
                    ParagraphUi(
                        ParagraphUiState(additionalUiState.disclaimerText),
                        with(TestTag.Companion) {
                            Modifier
                                .testTag(TestTag.PRICE_DISCLAIMER)
                        },
                        remember(onIntent) { ProductTileGridParagraphIntentLambda(onIntent) }
                    )
                }
                // The headline section is shown whether or not there are results, padded
                // vertically by the theme's elementLarge spacing.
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

/**
 * Per-index tile item; its fields are shared with the grid so that every tile writes into the same
 * height map, column count, grid height and loading flag.
 */
internal class ProductTileGridItemContent(
    private val items: List<ProductTileUiState>,
    private val lastIndex: Int,
    private val onIntent: (UiIntent) -> Unit,
    private val additionalUiState: ProductTileGridUiState,
    private val density: Density,
    private val verticalPadding: Float,
    private val verticalSpaceBetween: Float,
    private val uiState: ProductTileCollectionUiState<ProductTileGridUiState>,
    private val isLoading: Ref.BooleanRef,
    private val tileHeightMap: TileHeightMap,
    private val gridColumnQty: MutableIntState,
    private val gridHeight: MutableState<Dp>,
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope, p2: Int) {
        // p2 is the item index, so the grid's item count must not exceed items.size or this lookup
        // throws.
        val productTile = items[p2]

        ProductTile(
            modifier = Modifier.onGloballyPositioned(
                remember(p2, lastIndex, onIntent) {
                    ProductTileGridItemClickHandler(p2, lastIndex, onIntent)
                },
            ).onSizeChanged(
                remember(
                    additionalUiState,
                    density,
                    verticalPadding,
                    verticalSpaceBetween,
                    p2,
                    uiState,
                ) {
                    // Rebuilt when any remember key changes; the height map and the two state
                    // holders are not keys, so a cached handler keeps the ones it captured.
                    ProductTileGridItemLayoutHandler(
                        additionalUiState = additionalUiState,
                        density = density,
                        verticalPadding = verticalPadding,
                        verticalSpaceBetween = verticalSpaceBetween,
                        tileHeightHashMap = tileHeightMap,
                        index = p2,
                        uiState = uiState,
                        gridColumnQtyState = gridColumnQty,
                        gridHeightState = gridHeight,
                    )
                },
            ),
            uiState = productTile,
            onIntent = onIntent,
        )

        // isLoading is a plain Ref, not Compose state, so changing it causes no recomposition;
        // once true it only stops later items composed in the meantime from sending LoadMoreIntent
        // again.
        if (checkIfPaginationShouldFire(p2, lastIndex, additionalUiState) && !isLoading.element &&
            !isPaginationDisabled(additionalUiState)
        ) {
            // Raised before the intent is sent, so any item handled after this point already sees
            // the flag set.
            isLoading.element = true
            onIntent(ProductTileGridViewModel.Intent.LoadMoreIntent)
        }
    }
}
