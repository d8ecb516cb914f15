/*
 * Holds one product tile grid payload: optional contentId and headline defaulting to null, plus
 * required pagination and product tiles.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data

import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductTileGridData(
    val contentId: String? = null,
    val headline: String? = null,
    val pagination: Pagination,
    val productTiles: List<ProductTileDetails>,
)
