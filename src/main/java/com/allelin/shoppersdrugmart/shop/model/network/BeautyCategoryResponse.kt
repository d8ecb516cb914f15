/*
 * Converts a Moshi-parsed beauty category page into the app's BeautyCategory, dropping facets and
 * sorts that lack required fields. Pagination is required in the JSON and its page and total
 * values pass through unchanged, while absent facet, product or sort lists become empty.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep

import f.a.a.a.c.a.BeautyCategory
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BeautyCategoryResponse(
    val combinedTotalProductCount: Int?,
    val facets: List<BeautyCategoryFacetResponse>?,
    val products: List<BeautyCategoryProductResponse>?,
    val pagination: BeautyCategoryPaginationResponse,
    val sorts: List<BeautySortResponse>?
) {
    fun toAppModel(): BeautyCategory {
        // A facet is kept only when code, name, values and multiSelect are present and category is
        // exactly false, so a null category is dropped too; brandCategory and featuredBrand facets
        // are excluded.
        val rawFacets = facets
            ?.asSequence()
            ?.filter { it.code != null }
            ?.filter { it.name != null }
            ?.filter { it.values != null }
            ?.filter { it.multiSelect != null }
            ?.filter { it.category == false }
            ?.filter { it.code != "brandCategory" }
            ?.filter { it.code != "featuredBrand" }
            ?.toList() ?: listOf()

        val currentPage = pagination.currentPage
        val availableFacets = rawFacets.map { it.toAppModel() }
        // Counts selected values that have a code, across kept facets only; for example, two
        // facets with 3 and 1 selected values give 4.
        val selectedFiltersCount = rawFacets
            .flatMap { it.values ?: listOf() }
            .asSequence()
            .filter { it.code != null }
            .filter { it.selected == true }
            .toList()
            .size
        val products = products?.map { it.toAppModel() } ?: listOf()
        val sorts = sorts
            ?.asSequence()
            ?.filter { it.code != null }
            ?.filter { it.name != null }
            ?.filter { it.selected != null }
            ?.map { it.toAppModel() }
            ?.toList() ?: listOf()
        val totalPages = pagination.totalPages
        val totalResults = pagination.totalResults
        return BeautyCategory(
            currentPage,
            availableFacets,
            selectedFiltersCount,
            products,
            sorts,
            totalPages,
            totalResults
        )
    }
}
