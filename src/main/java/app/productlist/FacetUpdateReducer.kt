/*
 * Reduces the current facet and an incoming event into the next facet. A FacetItem event replaces
 * the facet outright, while a ProductCodeHolder event toggles the value whose code matches.
 */
package app.productlist

import app.di5.Option
import app.errors.IllegalStateFailure
import app.mapping.toOptional
import com.allelin.shoppersdrugmart.shop.model.app.Facet

object FacetUpdateReducer : (Option<Facet>, BaseEventHolder) -> Option<Facet> {
    override fun invoke(facet: Option<Facet>, baseEvent: BaseEventHolder): Option<Facet> {


        val updatedFacet: Facet? = when (baseEvent) {
            is FacetItem -> baseEvent.facet
            is ProductCodeHolder -> {
                val currentFacet = facet.getOrNull()

                // With no current facet, let is skipped and the result is an empty Option.
                currentFacet?.let { filterFacet ->
                    val updatedChips = filterFacet.facetValues.map {
                        // The matching code flips its selection. In a single-select facet every
                        // other value is cleared, so picking B while A is on leaves only B on;
                        // multi-select keeps the others as they were.
                        when {
                            baseEvent.code == it.code -> {
                                it.copy(isSelected = !it.isSelected)
                            }
                            filterFacet.isMultiSelect -> {
                                it.copy(isSelected = it.isSelected)
                            }
                            else -> {
                                it.copy(isSelected = false)
                            }
                        }
                    }
                    filterFacet.copy(facetValues = updatedChips)
                }
            }
            else -> {
                throw IllegalStateFailure()
            }
        }
        return updatedFacet.toOptional()
    }
}
