/*
 * Holds one product search or listing response as parsed from JSON. Every property is nullable
 * except pagination, so a response without pagination cannot be built.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with ProductResponseDTOJsonAdapter; pagination is non-null here, which is
 * why that adapter rejects JSON that lacks it.
 */
@JsonClass(generateAdapter = true)
data class ProductResponseDTO(
        val breadcrumbs: List<Breadcrumb>?,
        val categoryAnalyticName: String?,
        val categoryCode: String?,
        val categoryName: String?,
        val categoryType: String?,
        val combinedTotalProductCount: Int?,
        val currentSearchStateDTO: SearchStateDTO?,
        val editorialBrandPageUrl: String?,
        val facets: List<FacetDto>?,
        val freeTextSearch: String?,
        val keywordRedirectUrl: String?,
        val pagination: PaginationDto,
        val products: List<ProductDto>?,
        val rmpCarouselProducts: List<ProductDto>?,
        val rmpData: RMPAuxiliaryDTO?,
        val sorts: List<SortDto>?,
        val spellingSuggestion: SpellingSuggestionDto?
)
