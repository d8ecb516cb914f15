/*
 * Converts a ProductGridData into the two presentation models used by the product tile grid:
 * GridData, and a ProductTileCollectionUiState carrying a ProductTileGridUiState. Both mappings
 * tolerate a missing productGrid by falling back to an empty tile list. The JvmName annotation
 * exposes these functions to Java as static methods on ProductGridDataKt.
 */
@file:JvmName("ProductGridDataKt")

package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data

import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.iabbanner.IabBannerUiState
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.presentation.GridData
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui.GridScreenState
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui.ProductTileGridUiState
import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage
import com.allelin.sdui.sdk.uicomponent.data.mapToProductTileUiState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ComponentAnalytics

/**
 * Picks BROWSE_PLP only on an exact match and INSIDER_PLP for any other value, and substitutes
 * Pagination() and an empty list when productGrid is null.
 */
fun ProductGridData.mapToGridData() =
    GridData(
        gridScreenType =
            if (gridScreenTypeId == GridScreenState.BROWSE_PLP) {
                GridScreenState.BROWSE_PLP
            } else {
                GridScreenState.INSIDER_PLP
            },
        categories = categories,
        categoryId = categoryId,
        pagination = productGrid?.pagination ?: Pagination(),
        productTiles = productGrid?.productTiles ?: emptyList(),
        headline = productGridHeadline?.ifEmpty { "" },
    )

fun ProductGridData.mapToProductTileCollectionUiState(
    id: String = "",
    type: String = "",
): ProductTileCollectionUiState<ProductTileGridUiState> {
    // Tiles get 1-based positions, and each carries analytics built from id, type and the
    // headline, with numberOfChildren set to the total tile count; e.g. three tiles get positions
    // 1, 2 and 3, each with numberOfChildren 3. A null productGrid or tile list yields an empty
    // list.
    val productTiles =
        productGrid
            ?.productTiles
            ?.mapIndexed { index, productTileDetails ->
                productTileDetails.mapToProductTileUiState(
                    componentAnalytics =
                        ComponentAnalytics(
                            id = id,
                            type = type,
                            name = productGridHeadline.orEmpty(),
                            numberOfChildren = productGrid.productTiles.size,
                        ),
                    position = index + 1,
                )
            }.orEmpty()
    // True only when pagination exists and hasMore is false. A null productGrid or pagination
    // makes hasMore fall back to true, so hasMore=false gives true while missing pagination gives
    // false.
    val isProductTileGridTobeDisplayed = !(productGrid?.pagination?.hasMore ?: true)
    val productSummaryCountText = productSummaryCountText
    val disclaimerText = disclaimerText
    val adRequestModel = adRequestModel
    // A non-null mediaAdConfiguration yields a banner in ON_PROGRESS status; otherwise no banner
    // state is set.
    val adConfiguration =
        if (mediaAdConfiguration !=
            null
        ) {
            // placeholder banner state in progress; the media ad configuration itself is not passed
            IabBannerUiState(
                status = ComponentMessage.ProgressStatus.ON_PROGRESS,
            )
        } else {
            null
        }

    val productGridUiState =
        ProductTileGridUiState(
            iabBannerUiState = adConfiguration,
            endReached = isProductTileGridTobeDisplayed,
            productSummaryCountText = productSummaryCountText,
            disclaimerText = disclaimerText,
            adRequestModel = adRequestModel,
            productGridHeadline = productGridHeadline,
            totalProductCount = totalProductCount,
            productGridSubtitle = productGridSubtitle,
            adBannerPlacement = adBannerPlacement,
            gridScreenState =
                if (gridScreenTypeId == GridScreenState.BROWSE_PLP) {
                    GridScreenState.BROWSE_PLP
                } else {
                    GridScreenState.INSIDER_PLP
                },
            noResultsText = noResultsText,
        )
    return ProductTileCollectionUiState(
        productTileList = productTiles,
        additionalUiStateField = productGridUiState,
    )
}
