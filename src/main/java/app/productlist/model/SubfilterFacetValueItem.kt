/*
 * Filter list row for one facet value, with selection flags and an optional image.
 */
package app.productlist.model

import com.allelin.shoppersdrugmart.shop.model.app.FacetDataImage

data class SubfilterFacetValueItem(
    val code: String,
    val count: Int,
    val name: String,
    val isMultiSelect: Boolean,
    val isSelected: Boolean,
    val facetDataImage: FacetDataImage?
) : FilterListItem() {
    /**
     * Rows that share a facet code share this key.
     */
    override val key: Any = code

    override val viewType: Int = 1
}
