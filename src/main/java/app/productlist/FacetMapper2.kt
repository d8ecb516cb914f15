package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.Facet

object FacetMapper2 : (Facet) -> FacetSelection {
    /**
     * Makes a new FacetSelection for each call, passing only the facet.
     */
    override fun invoke(facet: Facet): FacetSelection {
        return FacetSelection(facet = facet)
    }
}
