/*
 * Wraps a ProductTileGridData found under the JSON key data, and is typed as UiComponentData.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductTileResponse(
    @param:Json(name = "data") val productTileGridData: ProductTileGridData,
) : UiComponentData
