/*
 * Wraps each subfilter facet value's code in a new ProductCodeHolder, making one holder per call.
 */
package app.productlist

import app.productlist.model.SubfilterFacetValueItem

object ItemToViewModelMapper : (SubfilterFacetValueItem) -> ProductCodeHolder {
    override fun invoke(item: SubfilterFacetValueItem): ProductCodeHolder {
        return ProductCodeHolder(item.code)
    }
}
