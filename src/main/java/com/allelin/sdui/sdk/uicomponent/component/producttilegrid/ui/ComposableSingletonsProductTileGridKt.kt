/*
 * Holds fixed composable lambdas that render the product tile grid and its header from preset data
 * sets. Each grid lambda maps its data set through mapToProductTileCollectionUiState. It passes
 * the result to ProductTileGridUi with a freshly remembered lazy grid state, a no-op callback,
 * fragmentLifecycle, the default ad load state and null. The header lambda instead reads the total
 * count and headline from the mapped state.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui

import ads.AdLoadState
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.mapToProductTileCollectionUiState

internal object ComposableSingletonsProductTileGridKt {

    /**
     * Maps the data twice, once per argument, and requires additionalUiState to be a
     * ProductTileGridUiState, otherwise the cast throws.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ProductGridHeaderSection(
            Modifier,
            (browseProductGridData.mapToProductTileCollectionUiState().additionalUiState as ProductTileGridUiState).totalProductCount,
            (browseProductGridData.mapToProductTileCollectionUiState().additionalUiState as ProductTileGridUiState).productGridHeadline
        )
    }

    /**
     * This lambda and the next two differ only in the data set they map.
     */
    internal val lambda_2: @Composable () -> Unit = {
        ProductTileGridUi(
            Modifier,
            productGridData.mapToProductTileCollectionUiState(),
            rememberLazyGridState(),
            {},
            fragmentLifecycle,
            AdLoadState.DEFAULT,
            null
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        ProductTileGridUi(
            Modifier,
            browseProductGridData.mapToProductTileCollectionUiState(),
            rememberLazyGridState(),
            {},
            fragmentLifecycle,
            AdLoadState.DEFAULT,
            null
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        ProductTileGridUi(
            Modifier,
            browseProductGridNoResultsData.mapToProductTileCollectionUiState(),
            rememberLazyGridState(),
            {},
            fragmentLifecycle,
            AdLoadState.DEFAULT,
            null
        )
    }

    /**
     * The fixed 301 dp height gives the lazy grid a bounded vertical space to lay out in.
     */
    internal val lambda_5: @Composable () -> Unit = {
        ProductTileGridUi(
            Modifier.height(301.dp),
            productGridComponentData1.mapToProductTileCollectionUiState(),
            rememberLazyGridState(),
            {},
            fragmentLifecycle,
            AdLoadState.DEFAULT,
            null
        )
    }
}
