package com.allelin.sdui.sdk.uicomponent.component.browsel2.data

import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.ProductGrid
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.AdRequestData
import com.allelin.sdui.sdk.uicomponent.data.AdRequestDataV2
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so any subset of keys parses. Missing arrays become empty lists,
 * so breadcrumbs, filterGroups, sorts and quickFilters are never null.
 */
@JsonClass(generateAdapter = true)
data class BrowseL2Data(
    val categoryNavigation: CategoryNavigationData? = null,
    val headline: String? = null,
    val disclaimerText: String? = null,
    val breadcrumbs: List<BreadCrumb> = emptyList(),
    val filterGroups: List<FilterGroup> = emptyList(),
    val sorts: List<Sort> = emptyList(),
    val quickFilters: List<QuickFilter> = emptyList(),
    val adConfiguration1: AdRequestData? = null,
    val mediaConfiguration1: AdRequestDataV2? = null,
    val productGrid: ProductGrid? = null,
    val noResultsText: String? = null,
) : UiComponentData
