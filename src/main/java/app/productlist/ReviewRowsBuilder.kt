package app.productlist

import app.beauty.GetReviews
import app.productlist.model.ReviewListItem

/**
 * The review list's rows of a result: the reviews that contain the searched text (all of them when nothing is
 * searched), or the empty state when none does; the product page adds the link to all reviews.
 */
object ReviewRowsBuilder {
    fun rows(result: GetReviews.Result, searchText: String, allReviewsPage: Boolean): List<ReviewListItem> {
        val reviews = result.reviews.orEmpty().filter { review ->
            searchText.isEmpty() || listOfNotNull(review.details?.headline, review.details?.comments)
                .any { it.contains(searchText, ignoreCase = true) }
        }
        if (reviews.isEmpty()) return listOf(ReviewListItem.EmptyStateItem())
        val rows = reviews.map<GetReviews.Result.Review, ReviewListItem> { ReviewListItem.ReviewsItem(0, it, true) }
        return if (allReviewsPage) rows else rows + ReviewListItem.SeeAllReviewsItem()
    }
}
