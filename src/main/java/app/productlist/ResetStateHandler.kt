package app.productlist

import app.productlist.model.ListControlType

/** Clears the reviews' filter, sort and search. */
class ResetStateHandler(private val viewModel: RatingAndReviewsViewModel) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        viewModel.filterState.accept("" to ListControlType.DEFAULT)
        viewModel.bottomSheetSortClicked.accept(Triple("", ListControlType.DEFAULT, ""))
        viewModel.searchText.accept("")
    }
}
