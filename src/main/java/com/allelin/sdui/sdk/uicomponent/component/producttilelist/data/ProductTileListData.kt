/*
 * Moshi-generated model for a product tile list: an optional header group, which defaults to null,
 * and a required list of product tile details.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilelist.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductTileListData(
    val headerGroup: HeaderGroupData? = null,
    val productTiles: List<ProductTileDetails>,
) : UiComponentData
