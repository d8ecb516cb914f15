/*
 * Converts one facet into sub-filter list rows, and each value row also carries the facet's
 * multi-select flag.
 */
package app.productlist

import app.productlist.model.FilterListItem
import app.productlist.model.SubfilterFacetValueItem
import app.productlist.model.SubfilterTitleItem
import com.allelin.shoppersdrugmart.shop.model.app.Facet

internal object FacetSummaryMapper : (Facet) -> Any {
    override fun invoke(p1: Facet): Any {
        val facet = p1
        // Three values with two selected give four rows and a title count of 2; a facet with no
        // values gives just the title with 0.
        val items = facet.facetValues
            .map { it -> SubfilterFacetValueItem(it.code, it.count, it.name, facet.isMultiSelect, it.isSelected, it.facetDataImage) }
        // The title item carries the number of selected values, followed by the values themselves.
        return sequenceOf<FilterListItem>()
            .plus(SubfilterTitleItem(items.count { it.isSelected }, facet.name))
            .plus(items)
            .toList()
    }
}
