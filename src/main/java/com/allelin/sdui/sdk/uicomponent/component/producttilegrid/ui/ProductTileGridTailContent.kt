/*
 * Renders each tile of the grid's tail section and asks for the next page once a tile at or beyond
 * lastIndex is composed. The isLoading holder is shared by every call, and this class sets it but
 * never clears it.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.presentation.ProductTileGridViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTile
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState
import kotlin.jvm.internal.Ref

internal class ProductTileGridTailContent(
    private val items: List<ProductTileUiState>,
    private val onIntent: (UiIntent) -> Unit,
    private val lastIndex: Int,
    private val additionalUiState: ProductTileGridUiState,
    private val isLoading: Ref.BooleanRef,
) : @Composable LazyGridItemScope.(Int) -> Unit {
    /**
     * Example with lastIndex 19: composing index 19 or 20 can send LoadMoreIntent, index 18
     * cannot. Suppression applies only when gridScreenState is COMPONENT and
     * suppressPaginationEvents is true.
     */
    @Composable
    override fun invoke(p1: LazyGridItemScope, p2: Int) {
        // The tile is composed before the pagination check, so the tile that triggers loading
        // still renders.
        ProductTile(
            uiState = items[p2],
            onIntent = onIntent,
        )

        // Fires at or past lastIndex and checks endReached and isPaginationDisabled. Setting
        // isLoading first stops later tail items from repeating the request.
        if (p2 >= lastIndex && !additionalUiState.endReached && !isLoading.element &&
            !(additionalUiState.gridScreenState == GridScreenState.COMPONENT && additionalUiState.suppressPaginationEvents)
        ) {
            isLoading.element = true
            onIntent(ProductTileGridViewModel.Intent.LoadMoreIntent)
        }
    }
}
