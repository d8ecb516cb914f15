package com.allelin.sdui.sdk.uicomponent.component.productsearchlist.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUi
import com.allelin.sdui.sdk.uicomponent.component.productsearchlist.viewmodel.ProductSearchListViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.molecule.freetext.FreeText
import com.allelin.sdui.sdk.uicomponent.molecule.shoppingtile.ShoppingTile
import collect.flow.collectStateFlowWithLifecycle

@Composable
internal fun ProductSearchTileListUi(viewModel: ProductSearchListViewModel) {
    val uiState by viewModel.uiStateFlow.collectStateFlowWithLifecycle()
    ProductSearchTileListUi(productSearchListUiState = uiState, onEvent = viewModel::onIntent)
}

/**
 * The search's own text as a free-text item, then one shopping tile per product found; the
 * no-results header only when no product came back. Every button goes out through onEvent.
 */
@Composable
internal fun ProductSearchTileListUi(
    productSearchListUiState: ProductTileCollectionUiState<ProductSearchAdditionalUiState>,
    onEvent: (UiIntent) -> Unit,
) {
    val additionalUiState = productSearchListUiState.additionalUiState
    Column(verticalArrangement = Arrangement.spacedBy(LdThemeV2.spacing.elementSmall)) {
        if (productSearchListUiState.productTileList.isEmpty()) {
            additionalUiState?.headerGroupUiState?.let { HeaderGroupUi(uiState = it, onIntent = onEvent) }
        }
        additionalUiState?.freeTextUiState?.let { FreeText(uiState = it, onIntent = onEvent) }
        productSearchListUiState.productTileList.forEach { ShoppingTile(uiState = it, onIntent = onEvent) }
    }
}
