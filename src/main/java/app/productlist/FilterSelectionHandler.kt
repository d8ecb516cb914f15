package app.productlist

import app.productlist.model.ListControlType

/** A chosen filter (from the sheet, a chip or a star bar) becomes the reviews' filter state. */
class FilterSelectionHandler(private val viewModel: RatingAndReviewsViewModel) : (Pair<String, ListControlType>) -> Unit {
    override fun invoke(filter: Pair<String, ListControlType>) {
        viewModel.filterState.accept(filter)
    }
}
