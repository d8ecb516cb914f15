/*
 * Maps the product search list payload into the shared tile-collection UI state and puts the
 * search-specific pieces into a ProductSearchAdditionalUiState.
 */
package com.allelin.sdui.sdk.uicomponent.component.productsearchlist.data

import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToFreeTextUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState
import com.allelin.sdui.sdk.uicomponent.component.productsearchlist.ui.ProductSearchAdditionalUiState
import com.allelin.sdui.sdk.uicomponent.data.mapToProductTileUiState
import com.allelin.sdui.sdk.uicomponent.molecule.storebanner.StoreUiState

fun ProductSearchListData.mapToProductSearchListUiState():
        ProductTileCollectionUiState<ProductSearchAdditionalUiState> {
    // Converts each tile in order; an empty list gives an empty productTileList.
    val horizontalTilesAtl = horizontalTilesAtl.map {
        it.mapToProductTileUiState()
    }

    // Optional sections stay null when absent, except storeUiState, which is built even when the
    // logo and name are both null.
    val additionalUiState = ProductSearchAdditionalUiState(
        headerGroupUiState = noResults?.mapToHeaderGroupDataUiState(),
        storeUiState = mapToStoreUiState(),
        addListIcon = addListIcon,
        withinListIcon = withinListIcon,
        loadingListIcon = loadingListIcon,
        freeTextUiState = freeText?.mapToFreeTextUiState(),
        analyticsData = analytics
    )
    return ProductTileCollectionUiState(
        productTileList = horizontalTilesAtl,
        additionalUiStateField = additionalUiState
    )
}

/**
 * Builds a StoreUiState from the logo and name, passing nulls through unchanged.
 */
fun ProductSearchListData.mapToStoreUiState() =
    StoreUiState(
        storeLogo = storeLogo,
        storeName = storeName
    )
