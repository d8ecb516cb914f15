package app.ui.adapters

import app.productlist.model.FacetItem

/**
 * Forwards a tapped facet to the owner's item click relay.
 */
class FacetClickHandler(private val owner: FacetAdapter) : Function1<FacetItem, Unit> {

    override fun invoke(item: FacetItem) {
        owner._itemClickRelay.emit(item)
    }
}
