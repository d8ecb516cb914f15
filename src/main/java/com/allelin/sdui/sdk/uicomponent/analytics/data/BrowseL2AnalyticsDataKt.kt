/*
 * Maps browse page state into analytics schemas. Filter and sort state become a filter-sort schema
 * inside BrowseL2AnalyticsData, with pagination and products left null. Pagination and single
 * product tiles are mapped by separate functions.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.FilterSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.FilterSortSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.PaginationSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ProductSchema
import com.allelin.sdui.sdk.uicomponent.component.filter.ui.FilterUiState
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.Pagination
import com.allelin.sdui.sdk.uicomponent.component.sort.ui.SortUiState
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.allelin.sdui.sdk.uicomponent.data.getDealType
import com.allelin.sdui.sdk.uicomponent.util.toKebabCase
import com.allelin.sdui.sdk.uicomponent.util.toPriceFloat

/**
 * numFilteredResults is passed through unchanged, and only the filter-sort part of the result is
 * filled.
 */
internal fun FilterUiState.toBrowseL2AnalyticsData(
    numFilteredResults: Number? = null,
    sortUiState: SortUiState
): BrowseL2AnalyticsData {
    // Selected tick-box items come first, then every item of a selected switch filter. An item
    // that appears in no tick-box filter takes its switch filter's category.
    val selectedFilters = tickBoxFilters
        .flatMap {
            // Tick-box filters are checked item by item, but a switch filter is checked as a
            // whole. The category lookup can use first on switchFilters because every item missing
            // from the tick-box filters came from a switch filter.
            it.filterItems
        }
        .filter { it.isSelected }
        .plus(
            switchFilters
                .filter { it.isSelected }
                .flatMap { it.filterItems }
        )
        .map { filterUiState ->
            FilterSchema(
                category = tickBoxFilters.firstOrNull { filterUiState in it.filterItems }?.categoryId
                    ?: switchFilters.first { filterUiState in it.filterItems }.categoryId,
                value = filterUiState.title
            )
        }

    // If no sort item is selected, the first one is reported; with no sort items at all, sortBy is
    // null.
    val selectedSort = sortUiState.sortItems.find { it.selected } ?: sortUiState.sortItems.firstOrNull()

    return BrowseL2AnalyticsData(
        filterSortSchema = FilterSortSchema(
            filterBy = selectedFilters,
            numberOfFilteredResults = numFilteredResults,
            sortBy = selectedSort?.name
        ),
        paginationSchema = null,
        productSchema = null
    )
}

/**
 * Copies page number, page size and total results one to one.
 */
internal fun Pagination.toPaginationSchemaData(): PaginationSchema {
    return PaginationSchema(
        currentPage = this.pageNumber,
        pageSize = this.pageSize,
        totalResults = this.totalResults
    )
}

/**
 * Unlike the brand spotlight mapping, the title is sent as is and catalog takes offerType
 * directly. The product counts as sponsored when either the complementary or the spotlight flag is
 * set, and position is used exactly as passed.
 */
internal fun ProductTileDetails.toProductSchemaData(
    qty: Int = 1,
    position: Int
): ProductSchema {
    // Example: a member-only price of 4.99 with a price of 5.99 reports price 4.99 and
    // wasPrice 5.99.
    return ProductSchema(
        articleNumber = articleNumber,
        title = this.title,
        uom = uom.orEmpty(),
        liam = productId,
        quantity = qty,
        loyaltyBadge = if (pcoDeal != null) "pc-optimum" else null,
        dealBadge = deal?.getDealType(),
        price = (pricing.memberOnlyPrice ?: pricing.price).toPriceFloat(),
        wasPrice = if (pricing.memberOnlyPrice != null) {
            pricing.price.toPriceFloat()
        } else {
            // Without a member-only price, the was-price is reported, or null if it is
            // absent.
            pricing.wasPrice?.toPriceFloat()
        },
        brand = brand?.toKebabCase(),
        productIsSponsored = isComplementarySponsored || isSpotlightSponsored,
        catalog = offerType,
        seller = productVendor,
        productPosition = position
    )
}
