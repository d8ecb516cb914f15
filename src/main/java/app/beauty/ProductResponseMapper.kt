/*
 * Converts network product-listing DTOs and price records into the app's Price and ProductListPage
 * models. toProductResult drops facets that lack a code, name or values, or that are coded
 * brandCategory or featuredBrand. It builds Facet objects from the rest and counts their selected
 * values as the filter count. It copies pagination, products, sorts and breadcrumbs, with nulls
 * turned into defaults. The private predicate objects at the end only feed that facet filter
 * chain.
 */
package app.beauty

import app.contentful.graphql.PriceResponse
import com.allelin.shoppersdrugmart.cart.model.Price
import com.allelin.shoppersdrugmart.shop.model.app.Facet
import com.allelin.shoppersdrugmart.shop.model.app.FacetDataImage
import com.allelin.shoppersdrugmart.shop.model.app.FacetValue
import com.allelin.shoppersdrugmart.shop.model.app.Sort
import com.allelin.shoppersdrugmart.shop.model.network.FacetDto
import com.allelin.shoppersdrugmart.shop.model.network.PriceDto
import com.allelin.shoppersdrugmart.shop.model.network.ProductResponseDTO
import com.allelin.shoppersdrugmart.shop.model.network.toAppModel
import java.math.BigDecimal

/**
 * Holds no state, so its functions can be called in any order.
 */
object ProductResponseMapper {

    /**
     * This maps the [priceDto] to [Price]
     */
    fun toPrice(priceDto: PriceDto): Price {
        // A missing formattedValue becomes an empty string and a missing value becomes
        // BigDecimal.ZERO, so the Price always has both; currencyIso and priceType are passed
        // through unchanged.
        return Price(
            currencyIso = priceDto.currencyIso,
            formattedValue = priceDto.formattedValue.orEmpty(),
            priceType = priceDto.priceType,
            value = priceDto.value ?: BigDecimal.ZERO
        )
    }

    fun toPriceFromValue(priceDto: PriceResponse): Price {
        // Throws NullPointerException when formattedPrice or numericalPrice is null; currencyIso
        // and priceType are always left null.
        return Price(
            currencyIso = null,
            formattedValue = priceDto.formattedPrice!!,
            priceType = null,
            value = BigDecimal.valueOf(priceDto.numericalPrice!!)
        )
    }

    /**
     * This maps the [productResponseDTO] to [ProductListPage]
     */
    fun toProductResult(
        productResponseDTO: ProductResponseDTO,
        pageSize: Int
    ): ProductListPage {
        // Null entries are dropped first, then each facet must pass all five predicates; because
        // code and name are proven non-null here, the later code!! and name!! in the Facet mapping
        // cannot throw. A null facets list stays null through the safe calls.
        val facetResponses = productResponseDTO.facets
            ?.asSequence()
            ?.filterNotNull()
            ?.filter(HasCodeFacetDto)
            ?.filter(HasNameFacetDto)
            ?.filter(HasValuesFacetDto)
            ?.filter(ExcludeBrandCategoryFacetDto)
            ?.filter(ExcludeFeaturedBrandFacetDto)
            ?.toList()

        // An absent facets list yields no facets and a filter count of zero.
        val combinedFacetResponses = facetResponses ?: emptyList()

        // Every facet takes several values; null values inside a facet are skipped.
        val facets = combinedFacetResponses.map { facet ->
            Facet(
                code = facet.code!!,
                isMultiSelect = true,
                name = facet.name!!,
                facetValues = facet.values?.filterNotNull()?.map { facetValue ->
                    FacetValue(
                        code = facetValue.code.orEmpty(),
                        count = facetValue.count ?: 0,
                        name = facetValue.name.orEmpty(),
                        isSelected = facetValue.selected ?: false,
                        facetDataImage = FacetDataImage(url = facetValue.facetDataImage?.url)
                    )
                } ?: emptyList()
            )
        }
        // Counts selected values across all kept facets, skipping null values and those without a
        // code; for example, values [a selected, b unselected] and [c selected] give 2.
        val selectedFacets = combinedFacetResponses
            .flatMap { it.values ?: emptyList() }
            .count { it?.code != null && it.selected == true }

        // Null product entries are skipped; null sorts and breadcrumbs are replaced by
        // defaults or skipped.
        return ProductListPage(
            currentPage = productResponseDTO.pagination.currentPage,
            facets = facets,
            filterCount = selectedFacets,
            products = productResponseDTO.products?.mapNotNull { productDto ->
                productDto?.toAppModel(rmpData = productResponseDTO.rmpData)
            } ?: emptyList(),
            sorts = productResponseDTO.sorts?.map { sort ->
                Sort(
                    code = sort?.code.orEmpty(),
                    name = sort?.name.orEmpty(),
                    isSelected = sort?.selected ?: false
                )
            } ?: emptyList(),
            totalPages = productResponseDTO.pagination.totalPages,
            totalResults = productResponseDTO.pagination.totalResults,
            pageSizeRequested = pageSize,
            breadcrumbs = productResponseDTO.breadcrumbs
                ?.filterNotNull()
                ?.map {
                    // A null name or url becomes an empty string rather than the text "null".
                    BreadcrumbItem(
                        name = it.name.orEmpty(),
                        url = it.url.orEmpty()
                    )
                }
                ?: emptyList(),
            categoryType = productResponseDTO.categoryType.orEmpty()
        )
    }

    /**
     * These predicates are private to this mapper and used only in toProductResult's facet chain.
     */
    private object HasNameFacetDto : (FacetDto) -> Boolean {
        override fun invoke(facet: FacetDto): Boolean = facet.name != null
    }

    private object HasCodeFacetDto : (FacetDto) -> Boolean {
        override fun invoke(facet: FacetDto): Boolean = facet.code != null
    }

    private object HasValuesFacetDto : (FacetDto) -> Boolean {
        override fun invoke(facet: FacetDto): Boolean = facet.values != null
    }

    /**
     * Exact, case-sensitive comparison; a null code passes here, so HasCodeFacetDto is what
     * removes facets without a code.
     */
    private object ExcludeBrandCategoryFacetDto : (FacetDto) -> Boolean {
        override fun invoke(facet: FacetDto): Boolean {
            return facet.code != "brandCategory"
        }
    }
    private object ExcludeFeaturedBrandFacetDto : (FacetDto) -> Boolean {
        override fun invoke(facet: FacetDto): Boolean {
            return facet.code != "featuredBrand"
        }
    }
}
