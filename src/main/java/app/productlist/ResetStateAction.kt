/*
 * Puts the filter view model's filter, sort-reset and search text relays back to empty values with
 * the default control type, in that order.
 */
package app.productlist

import app.productlist.model.ListControlType

class ResetStateAction(private val filterViewModel: RatingAndReviewsViewModel) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        filterViewModel.filterState.relay.accept(Pair("", ListControlType.DEFAULT))
        filterViewModel.resetState.relay.accept(Triple("", ListControlType.DEFAULT, ""))
        filterViewModel.searchText.relay.accept("")
    }
}
