/*
 * Turns carousel data into the UI state shared by product tile collections, pairing the mapped
 * tiles with a ProductCarouselUiState that carries the carousel's own fields.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState
import com.allelin.sdui.sdk.uicomponent.component.productcarousel.ui.ProductCarouselUiState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ComponentAnalytics

/**
 * Each tile gets a 1-based position and a ComponentAnalytics built from id, type, headline and the
 * tile count, so with three tiles the positions are 1, 2 and 3 and every tile reports 3. The
 * headline fills both componentName and headline, and headerGroup is mapped only when present.
 */
fun ProductCarouselData.mapToProductTileCollectionUiState(
    id: String = "",
    type: String = "",
): ProductTileCollectionUiState<ProductCarouselUiState> {
    return ProductTileCollectionUiState(
        productTileList = this.productTiles.mapIndexed { i, details ->
            details.mapToProductTileUiState(
                position = i + 1,
                componentAnalytics = ComponentAnalytics(
                    id,
                    type,
                    this.headline,
                    this.productTiles.size,
                ),
                analyticsData = this.analyticsData,
            )
        },
        additionalUiStateField = ProductCarouselUiState(
            contentId = id,
            componentType = type,
            componentName = this.headline,
            headline = this.headline,
            numberOfChildren = this.productTiles.size,
            callToAction = this.callToAction,
            headerGroup = this.headerGroup?.mapToHeaderGroupDataUiState(),
            analyticsData = this.analyticsData,
        )
    )
}
