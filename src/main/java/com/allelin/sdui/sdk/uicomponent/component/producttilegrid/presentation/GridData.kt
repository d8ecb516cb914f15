/*
 * Immutable snapshot of a product tile grid's state; every field has a default, so GridData()
 * builds an empty grid with no arguments.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.presentation

import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.Pagination
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui.GridScreenState
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails

/**
 * Although headline is nullable, it defaults to an empty string, so it is null only when null is
 * passed explicitly.
 */
data class GridData(
    val gridScreenType: GridScreenState = GridScreenState.NONE,
    val categories: List<String> = emptyList(),
    val categoryId: String? = null,
    val pagination: Pagination = Pagination(),
    val productTiles: List<ProductTileDetails> = emptyList(),
    val headline: String? = ""
)
