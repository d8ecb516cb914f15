/*
 * Produces a copy of the page input with one filter chip's value removed, the page reset to 0 and
 * filtersChanged set, so the list reloads from its start.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.Facet
import com.allelin.shoppersdrugmart.shop.model.app.FacetValue
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import app.productlist.model.FilterChip

internal class RemoveFilterChip(
    private val inputData: ProductListPageInputData
) : Function1<FilterChip, ProductListPageInputData> {
    override fun invoke(filterChip: FilterChip): ProductListPageInputData = inputData.run {
        // Only facets whose code matches the chip lose the matching value; any facet then left
        // with no values is dropped, e.g. removing a facet's single value removes that facet.
        val newFacets: List<Facet> = filters.map { facets ->
            facets.takeIf { it.code != filterChip.facetCode } ?: facets.copy(
                facetValues = facets.facetValues.filter { it: FacetValue ->
                    it.code != filterChip.facetValueCode
                }
            )
        }.filter {
            it.facetValues.isNotEmpty()
        }
        copy(currentPage = 0, filters = newFacets, filtersChanged = true)
    }
}
