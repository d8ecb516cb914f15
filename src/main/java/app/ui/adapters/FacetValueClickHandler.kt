package app.ui.adapters

import app.productlist.model.SubfilterFacetValueItem
import app.shop.adapters.FacetViewHolder

/** A tap on a facet value row: the row's holder and the value it shows (null before the first bind). */
typealias FacetValueClickHandler = FacetViewHolder.(SubfilterFacetValueItem?) -> Unit
