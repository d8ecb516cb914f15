/*
 * Carries a grid component's payload: optional, reassignable pagination and a product tile list
 * that defaults to empty when absent.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails

@JsonClass(generateAdapter = true)
data class ProductGridComponentData(
  var pagination: Pagination? = null,
  val productTiles: List<ProductTileDetails> = emptyList()
) : UiComponentData
