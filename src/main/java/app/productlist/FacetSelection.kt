/*
 * Holds one facet together with the state kept by its base holder.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.Facet

class FacetSelection(facet: Facet) : BaseStateHolder() {
    val facet = facet
}
