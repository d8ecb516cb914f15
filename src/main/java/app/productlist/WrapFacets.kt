/*
 * Wraps the given facet list in a new facets state.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.Facet

object WrapFacets : Function1<List<Facet>, FacetsState> {
    override fun invoke(p1: List<Facet>): FacetsState {
        return FacetsState(p1)

    }

}
