/*
 * Groups an optional component id, required pagination and a required list of product tiles for
 * JSON parsing.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails

@JsonClass(generateAdapter = true)
data class ProductGrid(
        val componentId: String? = null,
        val pagination: Pagination,
        val productTiles: List<ProductTileDetails>
)
