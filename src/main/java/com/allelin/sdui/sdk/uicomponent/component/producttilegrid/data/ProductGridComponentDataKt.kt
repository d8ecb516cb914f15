/*
 * Converts parsed grid component data into the UI's models: either GridData for the grid screen or
 * a ProductTileCollectionUiState of mapped tiles, both marked as a COMPONENT screen. A missing
 * pagination becomes Pagination(), with page size 20.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data

import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.presentation.GridData
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui.GridScreenState
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui.ProductTileGridUiState
import com.allelin.sdui.sdk.uicomponent.data.mapToProductTileUiState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ComponentAnalytics

/**
 * Maps ProductGridComponentData to the UI-specific GridData model.
 */
fun ProductGridComponentData.mapToGridData(): GridData = GridData(
    gridScreenType = GridScreenState.COMPONENT,
    pagination = pagination ?: Pagination(),
    productTiles = productTiles,
)

/**
 * Maps ProductGridComponentData directly to a ProductTileCollectionUiState.
 */
fun ProductGridComponentData.mapToProductTileCollectionUiState(
    id: String = "",
    type: String = "",
): ProductTileCollectionUiState<ProductTileGridUiState> {
    // Positions are 1-based, and each tile's analytics carries the component id, the type and the
    // total tile count; for example, three tiles get positions 1, 2 and 3 with count 3.
    val mappedTiles = productTiles.mapIndexed { index, productTile ->
        productTile.mapToProductTileUiState(
            position = index + 1,
            componentAnalytics = ComponentAnalytics(id, type, "", productTiles.size)
        )
    }
    
    // Missing pagination or a null hasMore counts as more pages, so endReached is true only when
    // hasMore is explicitly false.
    val baseState = ProductTileGridUiState(
        gridScreenState = GridScreenState.COMPONENT,
        
        // Mapped from pagination.hasMore
        endReached = !(pagination?.hasMore ?: true)
    )
    
    return ProductTileCollectionUiState(
        id = id,
        productTileList = mappedTiles,
        additionalUiStateField = baseState
    )
}
