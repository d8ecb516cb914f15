/*
 * Holds the server payload for a product search list component, read by Moshi, which registers it
 * as UI component data through UiComponentData.
 */
package com.allelin.sdui.sdk.uicomponent.component.productsearchlist.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.FreeText
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails

/**
 * Every property has a default, so any key may be absent. The JSON key horizontalTilesATL maps
 * onto horizontalTilesAtl, and a missing one yields an empty list.
 */
@JsonClass(generateAdapter = true)
data class ProductSearchListData(
    val noResults: HeaderGroupData? = null,
    val storeLogo: ImageAsset? = null,
    val storeName: String? = null,
    val addListIcon: String? = null,
    val withinListIcon: String? = null,
    val loadingListIcon: String? = null,
    val freeText: FreeText? = null,
    @Json(name = "horizontalTilesATL") val horizontalTilesAtl: List<ProductTileDetails> = emptyList(),
    val analytics: AnalyticsData? = null
) : UiComponentData
