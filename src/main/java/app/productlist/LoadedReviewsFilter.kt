package app.productlist

import app.productlist.model.ReviewListItem

/** A page with no rows (a load that failed) leaves the shown list as it is. */
object LoadedReviewsFilter : (List<ReviewListItem>) -> Boolean {
    override fun invoke(items: List<ReviewListItem>): Boolean = items.isNotEmpty()
}
