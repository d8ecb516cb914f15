/*
 * Returns true when any facet in the pair's first list has at least one selected value. The second
 * element is ignored, and an empty list gives false.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.Facet

object HasSelectedFacetFilter : (Pair<List<Facet>, Any?>) -> Boolean {
    override fun invoke(it: Pair<List<Facet>, Any?>): Boolean {
        return it.first.any { facet ->
            facet.facetValues.any { facetValue ->
                facetValue.isSelected
            }
        }
    }
}
