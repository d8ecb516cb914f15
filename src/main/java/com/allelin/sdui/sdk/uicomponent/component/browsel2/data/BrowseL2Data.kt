/*
 * Describes a browse page's payload as read from JSON and maps it into UI state.
 * mapToBrowseL2UiState builds filter, sort and category-navigation state. Its filter state comes
 * from mapToFilterUiState, which combines tick-box filters built from filterGroups with switch
 * filters built from quickFilters. mapToProductGridData separately passes the grid, headline,
 * texts and media configuration into ProductGridData.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.data

import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.ProductGrid
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.AdRequestData
import com.allelin.sdui.sdk.uicomponent.data.AdRequestDataV2
import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.component.browsel2.ui.BrowseL2UiState
import com.allelin.sdui.sdk.uicomponent.component.browsel2.ui.CategoryNavigationUiState
import com.allelin.sdui.sdk.uicomponent.component.filter.ui.FilterItemUiState
import com.allelin.sdui.sdk.uicomponent.component.filter.ui.FilterUiState
import com.allelin.sdui.sdk.uicomponent.component.filter.ui.SwitchFilterUiState
import com.allelin.sdui.sdk.uicomponent.component.filter.ui.TickBoxFilterUiState
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.ProductGridData
import com.allelin.sdui.sdk.uicomponent.component.sort.ui.SortItemUiState
import com.allelin.sdui.sdk.uicomponent.component.sort.ui.SortUiState
import ads.request.AdRequestModel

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

const val CATEGORY_CODE = "category"
const val DEFAULT_AD_BANNER_POSITION = 2
const val RENDER_SEARCH_BAR_DEFAULT = true

/**
 * Banner placement and screen type are fixed here; totalProductCount stays null when the grid or
 * its pagination is missing.
 */
fun BrowseL2Data.mapToProductGridData(
    adRequestModel: AdRequestModel? = null,
    categoryId: String? = null,
): ProductGridData = ProductGridData(
    disclaimerText = disclaimerText,
    productGrid = productGrid,
    productGridHeadline = headline,
    totalProductCount = productGrid?.pagination?.totalResults,
    mediaAdConfiguration = mediaConfiguration1,
    noResultsText = noResultsText,
    adRequestModel = adRequestModel,
    adBannerPlacement = DEFAULT_AD_BANNER_POSITION,
    gridScreenType = "BROWSE_PLP",
    categoryId = categoryId,
)

/**
 * A null categoryNavigation yields a default CategoryNavigationUiState instead of null.
 */
fun BrowseL2Data.mapToBrowseL2UiState(isInAisles: Boolean = false): BrowseL2UiState =
    BrowseL2UiState(
        mapToFilterUiState(isInAisles),
        sortUiState = sorts.mapToSortUiState(),
        categoryNavigationUiState = categoryNavigation?.mapToNavUiState() ?: CategoryNavigationUiState(),
    )

fun BrowseL2Data.mapToFilterUiState(isInAisles: Boolean = false): FilterUiState {
    // totalResults falls back to 0 when the grid or its pagination is absent.
    val filterUiState = FilterUiState(
        filterGroups.mapToTickBoxFilters(),
        quickFilters.mapToSwitchFilter(),
        totalResults = productGrid?.pagination?.totalResults ?: 0,
        isInAisles = isInAisles,
    )
    // isFilterApplied is set when any filter is applied, or whenever isInAisles is true, even with
    // nothing selected.
    return if (filterUiState.appliedFilters.isNotEmpty() || isInAisles) {
        filterUiState.copy(isFilterApplied = true)
    } else {
        filterUiState
    }
}

fun List<Sort>.mapToSortUiState(): SortUiState {
    // Every sort becomes an item, keeping its selected flag as given.
    val sortItems = map { sort -> SortItemUiState(sort.code, sort.name, sort.selected) }
    // Falls back to the first sort when none is selected.
    val selectedSort = firstOrNull { it.selected } ?: firstOrNull()
    // An empty sort list gives an empty selected code.
    return SortUiState(selectedSort?.code ?: "", sortItems)
}

fun List<QuickFilter>.mapToSwitchFilter(): List<SwitchFilterUiState> =
    mapNotNull { quickFilter ->
        val name = quickFilter.name ?: return@mapNotNull null
        // Quick filters without a name or a group code are dropped; the group's values become the
        // switch's items.
        val code = quickFilter.filterGroup.code ?: return@mapNotNull null
        SwitchFilterUiState(
            name,
            code,
            quickFilter.selected,
            quickFilter.filterGroup.mapToUiFilterItems(),
        )
    }

/**
 * Groups with a null name are dropped, but a named group with a null code throws
 * NullPointerException at the !!; renderSearchBar defaults to true and searchText to empty.
 */
fun List<FilterGroup>.mapToTickBoxFilters(): List<TickBoxFilterUiState> =
    mapNotNull { filterGroup ->
        filterGroup.name?.let { name ->
            TickBoxFilterUiState(
                name,
                categoryId = filterGroup.code!!,
                multiSelect = filterGroup.multiSelect,
                isSearchBarDisplayed = filterGroup.renderSearchBar ?: RENDER_SEARCH_BAR_DEFAULT,
                searchText = filterGroup.searchText ?: "",
                filterItems = filterGroup.mapToUiFilterItems(),
            )
        }
    }

/**
 * Items missing either a name or a code are skipped, so the result can be shorter than values.
 */
fun FilterGroup.mapToUiFilterItems(): List<FilterItemUiState> =
    values.mapNotNull { filterItem ->
        val name = filterItem.name ?: return@mapNotNull null
        val code = filterItem.code ?: return@mapNotNull null
        FilterItemUiState(name, filterItem.selected, code, filterItem.count)
    }
