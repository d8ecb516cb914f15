package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.Facet

// Flips the selection of the "true" value of the "showInStock" facet; other facets stay unchanged.
internal object FacetFilterMapper : (List<Facet>) -> List<Facet> {
    override fun invoke(p1: List<Facet>): List<Facet> =
        p1.map { facet ->
            if (facet.code != "showInStock") {
                facet
            } else {
                // copy keeps all other fields; inverting isSelected twice restores the original
                // state.
                facet.copy(
                    facetValues = facet.facetValues
                        .map { it -> if (it.code != "true") it else it.copy(isSelected = !it.isSelected) })
            }
        }
}
