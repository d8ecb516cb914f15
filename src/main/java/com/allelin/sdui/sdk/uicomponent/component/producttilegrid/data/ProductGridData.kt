/*
 * Holds the data for a product grid component, decoded from JSON by Moshi. It also maps the
 * free-text screen type onto a GridScreenState constant when the object is built.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data

import ads.request.AdRequestModel
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui.GridScreenState
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.AdRequestDataV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi leaves adRequestModel out of JSON. gridScreenType is the only constructor parameter
 * without a default, so every caller must supply it, even as null.
 */
@JsonClass(generateAdapter = true)
data class ProductGridData(
    val contentId: String? = null,
    val productSummaryCountText: String? = null,
    val disclaimerText: String? = null,
    val productGrid: ProductGrid? = null,
    val categories: List<String> = emptyList(),
    val products: List<String> = emptyList(),
    @Json(ignore = true)
    val adRequestModel: AdRequestModel? = null,
    val mediaAdConfiguration: AdRequestDataV2? = null,
    val productGridHeadline: String? = null,
    val totalProductCount: Int? = null,
    var productGridSubtitle: String? = null,
    val adBannerPlacement: Int = -1,
    val gridScreenType: String?,
    val categoryId: String? = null,
    val noResultsText: String? = null
) : UiComponentData {
    /**
     * Computed once at construction by comparing gridScreenType against each GridScreenState
     * constant name, ignoring case. A null gridScreenType or one that matches no name gives null.
     */
    val gridScreenTypeId = GridScreenState.values().firstOrNull {
        it.name.equals(gridScreenType, ignoreCase = true)
    }
}
