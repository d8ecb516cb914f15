/*
 * Produces the new facet list for a filter update, choosing the result by the kind of update. A
 * single facet selection replaces the facet with the same code, a reset clears every selection,
 * and a full facet state replaces the list outright.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.Facet

internal object FacetListUpdater : (List<Facet>, BaseStateHolder) -> List<Facet> {
    override operator fun invoke(
        oldFacets: List<Facet>,
        updateFilters: BaseStateHolder
    ): List<Facet> =
        when (updateFilters) {
            is FacetSelection -> {
                // Only facets whose code matches are swapped for the incoming facet; order and
                // every other facet stay as they were.
                oldFacets.map { facet ->
                    if (facet.code == updateFilters.facet.code) {
                        updateFilters.facet
                    } else {
                        facet
                    }
                }
            }
            // Keeps every facet and value but sets isSelected to false on each value, clearing all
            // filters at once.
            EmptyMarker -> {
                oldFacets.map { facet ->
                    facet.copy(
                        facetValues = facet.facetValues.map { facetValue ->
                            facetValue.copy(isSelected = false)
                        }
                    )
                }
            }
            is FacetsState -> {
                // The old list is ignored and the new facets are used as given.
                updateFilters.facets
            }
        }
}
