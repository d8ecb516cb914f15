package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.Facet

/**
 * A view state to render a list of facets.
 *
 * The state provides a list of [Facet] to render on the list.
 */
class FacetsState(val facets: List<Facet>) : BaseStateHolder()
