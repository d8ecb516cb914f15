package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.Facet
import com.allelin.shoppersdrugmart.shop.model.app.FacetValue
import app.productlist.model.FacetItem
import app.productlist.model.GiftCardPriceState

/**
 * Maps the [Facet]s to list items, preceded by an item holding the number of selected facet values.
 */
object FacetFlattener : Function1<List<Facet>, List<Any>> {
    override fun invoke(facets: List<Facet>): List<Any> {
        // Counts selected values across all facets; facets with 2 and 1 selected values give 3.
        val selectedFacets = facets.fold(mutableListOf<FacetValue>()) { acc, curr -> acc.addAll(curr.facetValues);acc }.filter { it.isSelected }

        val priceFacet =  GiftCardPriceState(selectedFacets.count())
        val facetItems = facets.map { FacetItem(it) }
        // An empty facet list still yields the single count item, with 0.
        return listOf(priceFacet) + facetItems

    }
}
