package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.Facet

/**
 * Mapper to map [Facet] to [FacetItem].
 */
object FacetMapper : (Facet) -> FacetItem {

    /**
     * Wraps the facet unchanged.
     */
    override fun invoke(input: Facet): FacetItem =
        FacetItem(facet = input)

}
