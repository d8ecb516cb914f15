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

internal fun FilterUiState.toBrowseL2AnalyticsData(
    numFilteredResults: Number? = null,
    sortUiState: SortUiState
): BrowseL2AnalyticsData {
    // Selected tick-box items come first, then every item of a selected switch filter. Each item
    // must also appear in some tick-box filter, or first throws NoSuchElementException.
    val selectedFilters = tickBoxFilters
        .flatMap {
            it.filterItems
        }
        .filter { it.isSelected }
        .plus(
            switchFilters
                .filter { it.isSelected }
                .flatMap { it.filterItems }
        )
        .map { filterUiState ->
            tickBoxFilters.first { filterUiState in it.filterItems }.let { tickBoxFilterUiState ->
                FilterSchema(
                    categoryId = tickBoxFilterUiState.categoryId,
                    filterId = filterUiState.title
                )
            }
        }

    // With nothing selected, the first sort item is reported. An empty list gives a null label.
    val selectedSort = sortUiState.sortItems.find { it.selected } ?: sortUiState.sortItems.firstOrNull()

    // Pagination and product schemas are not built here.
    return BrowseL2AnalyticsData(
        filterSortSchema = FilterSortSchema(
            filters = selectedFilters,
            resultTotal = numFilteredResults,
            sortLabel = selectedSort?.name
        ),
        paginationSchema = null,
        productSchema = null
    )
}

internal fun Pagination.toPaginationSchemaData(): PaginationSchema {
    return PaginationSchema(
        pageNumber = this.pageNumber,
        pageSize = this.pageSize,
        totalResults = this.totalResults
    )
}

/**
 * Unlike the spotlight mapping, the title is not kebab-cased. The position is passed through
 * unchanged.
 */
internal fun ProductTileDetails.toProductSchemaData(
    qty: Int = 1,
    position: Int
): ProductSchema {
    // Example: a member-only price of 4.99 with a price of 5.99 reports price 4.99 and
    // regularPrice 5.99.
    return ProductSchema(
        productSku = articleNumber,
        productName = this.title,
        productUnit = uom.orEmpty(),
        productInstanceUid = productId,
        quantity = qty,
        offerType = if (pcoDeal != null) "pc-optimum" else null,
        dealType = deal?.let { getDealType(it) },
        price = toPriceFloat(pricing.memberOnlyPrice ?: pricing.price),
        regularPrice = if (pricing.memberOnlyPrice != null) {
            toPriceFloat(pricing.price)
        } else {
            // Without a member-only price, the was-price becomes regularPrice, or null if it is
            // absent.
            pricing.wasPrice?.let { toPriceFloat(it) }
        },
        productBrand = brand?.toKebabCase(),
        searchable = true,
        interactionMethod = offerType,
        productGroupId = productVendor,
        clickComponentPosition = position
    )
}
