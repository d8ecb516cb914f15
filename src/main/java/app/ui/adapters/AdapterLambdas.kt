package app.ui.adapters

import app.productlist.model.FacetItem
import app.productlist.model.ListControlType

/**
 * The click callbacks that the adapters hand to their view holders, under the names that the
 * holders give them; each adapter passes a plain lambda of this shape.
 */

/** The reviews filter button's tap (ReviewFilterAdapter, view type 0). */
typealias FilterOpenLambda = () -> Unit

/** The reviews sort button's tap (ReviewFilterAdapter, view type 1). */
typealias SeeAllClickLambda = () -> Unit

/** A removable filter chip's tap, with the chip's filter id (ReviewFilterAdapter, view type 2). */
typealias StringEventLambda = (String) -> Unit

/** A sort row's tap, with its text, control type and sort code (BottomSheetAdapter, view type 2). */
typealias BottomSheetEventLambda = (Triple<String, ListControlType, String>) -> Unit

/** A facet row's tap, with the facet (FacetAdapter's FacetClickHandler). */
typealias FacetListener = (FacetItem) -> Unit
