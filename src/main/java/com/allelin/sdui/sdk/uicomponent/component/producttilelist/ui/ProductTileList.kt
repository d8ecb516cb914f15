/*
 * Renders a product tile list section and holds sample data for it. The stateful entry point
 * collects the view model's UI state with lifecycle awareness and hands it to a stateless
 * composable. That composable draws an optional header group above a padded, evenly spaced column
 * of mini product tiles. The header and every tile send user intents back through the same
 * callback.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilelist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUi
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.headerGroupMockData
import com.allelin.sdui.sdk.uicomponent.component.producttilelist.data.ProductTileListData
import com.allelin.sdui.sdk.uicomponent.component.producttilelist.viewmodel.ProductTileListViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.allelin.sdui.sdk.uicomponent.molecule.miniproducttile.MiniProductTile
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.completelyFullItem
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product1
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product3
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product4
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product5

/**
 * Five sample products, paired with mock header data below to form preview list data.
 */
val items: List<ProductTileDetails> = listOf(
    product1,
    completelyFullItem,
    product3,
    product4,
    product5
)

val productTileListPreviewData = ProductTileListData(
    headerGroupMockData,
    items
)

@Preview
@Composable
fun MiniTileProductListPreview() {
    ThemeV2(
        content = {
        }
    )
}

@Composable
fun ProductTileList(viewModel: ProductTileListViewModel) {

    // Collection pauses while the lifecycle is below its active state, and each new emission
    // recomposes the list.
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()

    // A method reference, so header and tile intents reach the view model directly.
    ProductTileListUi(
        uiState = state,
        onIntent = viewModel::onIntent)
}

@Composable
fun ProductTileListUi(uiState: ProductTileCollectionUiState<HeaderGroupUiState>, onIntent: (UiIntent) -> Unit, modifier: Modifier = Modifier) {
    val spaceDimen = LdThemeV2.spacing

    // The caller's modifier comes first, so this background and full width are added after
    // whatever the caller set.
    Column(modifier = modifier.background(LdThemeV2.color.backgroundDefault)
        .fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {

        // A null header state skips the header, so the tiles start at the top with no large gap
        // above them.
        uiState.additionalUiState?.let { headerGroupUiState ->
            HeaderGroupUi(Modifier
                .fillMaxWidth()
                .padding(bottom = spaceDimen.elementLarge), headerGroupUiState, onIntent)
        }

        // spacedBy adds gaps only between tiles, so five tiles get four gridSpacingDefault gaps
        // and none at the ends.
        Column(
            Modifier
                .padding(start = spaceDimen.elementLarge, end = spaceDimen.elementLarge)
                .wrapContentHeight(), verticalArrangement = Arrangement.spacedBy(
                spaceDimen.gridSpacingDefault
            )
        ) {
            // Every tile is composed eagerly, in list order; an empty list draws no tiles but
            // still shows the header.
            uiState.productTileList.forEach { product ->
                Row {
                    MiniProductTile(product, onIntent)
                }
            }
        }
    }
}
