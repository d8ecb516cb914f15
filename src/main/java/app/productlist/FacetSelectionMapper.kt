package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.Facet

object FacetSelectionMapper : (Facet) -> FacetSelection {
    /**
     * Makes a new FacetSelection for each call, passing only the facet.
     */
    override fun invoke(facet: Facet): FacetSelection {
        return FacetSelection(facet = facet)
    }
}
