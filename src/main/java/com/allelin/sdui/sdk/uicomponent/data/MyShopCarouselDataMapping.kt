/*
 * Turns a parsed MyShopCarouselData into a ProductTileCollectionUiState. The headline, subtitle,
 * mapped header group and call to action form a MyShopUiState, and each product tile becomes tile
 * UI state tagged with analytics.
 */
@file:JvmName("MyShopCarouselDataKt")

package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState
import com.allelin.sdui.sdk.uicomponent.component.myshop.ui.MyShopUiState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ComponentAnalytics

/**
 * Map the [MyShopCarouselData] data model to UI state object and a list of object used to render
 * the composable function.
 */
fun MyShopCarouselData.mapToProductTileCollectionUiState(
    id: String = "",
    type: String = "",
): ProductTileCollectionUiState<MyShopUiState> {
    val uiState =
        MyShopUiState(
            headline = headline,
            subTitle = subTitle,
            headerGroup = headerGroup?.mapToHeaderGroupDataUiState(),
            callToAction = callToAction,
        )
    // Positions are 1-based, and every tile carries the same id, type, headline and total count.
    // With three tiles they get positions 1, 2, 3 and numberOfChildren 3, while id and type stay
    // empty unless passed.
    return ProductTileCollectionUiState(
        additionalUiStateField = uiState,
        productTileList =
            productTiles.mapIndexed { index, product ->
                product.mapToProductTileUiState(
                    position = index + 1,
                    componentAnalytics =
                        ComponentAnalytics(
                            id = id,
                            type = type,
                            name = headline,
                            numberOfChildren = productTiles.size,
                        ),
                )
            },
    )
}
