/*
 * Turns one batch of reviews into the flat list of rows for a reviews list and pushes that list to
 * a subject. Each row group is appended in display order to a list of lists, which is then
 * flattened. A failed load raises the view model's error signal and gives no rows. An empty batch
 * gives either nothing or a bar plus an empty state. A non-empty batch gives a bar, a count and a
 * capped slice of reviews. On the all-reviews page the slice is followed by a footer, and on other
 * pages it may be followed by a see-all link.
 */
package app.productlist

import app.beauty.GetReviews
import app.productlist.model.ListControlType
import app.productlist.model.ReviewListItem
import app.productlist.model.ReviewListItem.BackToTopReviewsFooterItem
import app.productlist.model.ReviewListItem.EmptyStateItem
import app.productlist.model.ReviewListItem.ReviewFilterSortBarItem
import app.productlist.model.ReviewListItem.ReviewsItem
import app.productlist.model.ReviewListItem.SeeAllReviewsItem
import app.productlist.model.ReviewListItem.ShowMoreReviewsItem
import app.productlist.model.ReviewListItem.TotalReviewsItem
import app.productlist.model.ReviewsFilterItem
import app.rx.BooleanSubject
import kotlin.jvm.internal.Lambda

@Suppress("RemoveExplicitTypeArguments", "UNCHECKED_CAST")
class FilterItemsBuilder(
    private val viewModel: RatingAndReviewsViewModel,
    val primaryMode: ListControlType,
    val secondaryMode: ListControlType,
    val searchText: String,
    val filterFacets: List<ReviewsFilterItem>,
    val isAllReviewsPage: Boolean,
    val resultSubject: BooleanSubject<List<ReviewListItem>>
) : Lambda<List<ReviewListItem>>(1), (Triple<List<GetReviews.Result.Review>, Int, Boolean>) -> List<ReviewListItem> {
    override fun invoke(params: Triple<List<GetReviews.Result.Review>, Int, Boolean>): List<ReviewListItem> {
            val reviewsToDisplay = mutableListOf<List<ReviewListItem>>()
            // The triple holds the reviews, the server's total result count and whether loading
            // succeeded.
            val (reviews, totalResults, loaded) = params
            val newItems = when {
                // A failed load is checked first, so any reviews in the triple are dropped.
                loaded.not() -> {
                    viewModel.reviewsError.accept(Unit)
                    listOf<ReviewListItem>()
                }

                reviews.isEmpty() -> {
                    // With no filter, sort or search applied an empty review list shows nothing at all.
                    if (
                        primaryMode == ListControlType.FILTER || secondaryMode == ListControlType.SORT ||
                        searchText.isNotEmpty()
                    ) {
                        // The bar stays visible so the user can undo whatever filter, sort or
                        // search emptied the list.
                        reviewsToDisplay.add(listOf(ReviewFilterSortBarItem(filterFacets)))
                        reviewsToDisplay.add(listOf(EmptyStateItem(0)))
                    } else {
                        // Adding one empty group makes the flattened result an empty list.
                        reviewsToDisplay.add(listOf())
                    }
                    reviewsToDisplay.flatten()
                }

                else -> {
                    val reviewMapper: (GetReviews.Result.Review) -> ReviewsItem = {
                        ReviewsItem(it.reviewId, it, null)
                    }
                    reviewsToDisplay.add(listOf(ReviewFilterSortBarItem(filterFacets)))
                    val mappedReviews = reviews.map(reviewMapper)
                    if (isAllReviewsPage) {
                        val filterItem = TotalReviewsItem(totalResults, mappedReviews.size)
                        // Only the first ten reviews are shown, but the count above them uses the
                        // size of the whole mapped batch. For example, 15 reviews give
                        // TotalReviewsItem(total, 15) with ten rows under it.
                        val sortedReviews = mappedReviews.take(10)
                        reviewsToDisplay.add(listOf(filterItem))
                        reviewsToDisplay.add(sortedReviews)
                        // With 25 total results and 10 shown, 25 > 10 picks ShowMoreReviewsItem.
                        // With 7 total and 7 shown, the list gets the back-to-top footer instead.
                        reviewsToDisplay.add(
                            listOf(if (totalResults > sortedReviews.size) ShowMoreReviewsItem(0) else BackToTopReviewsFooterItem(
                                totalResults
                            ))
                        )
                    } else {
                        // Outside the all-reviews page at most three reviews are shown, and the
                        // count reflects that capped number.
                        val filterItem = TotalReviewsItem(totalResults, mappedReviews.take(3).size)
                        reviewsToDisplay.add(listOf(filterItem))
                        reviewsToDisplay.add(mappedReviews.take(3))
                        // A see-all link follows only when the batch holds more than the three
                        // reviews shown.
                        if (mappedReviews.size > 3) {
                            reviewsToDisplay.add(listOf(SeeAllReviewsItem(0)))
                        }
                    }
                    reviewsToDisplay.flatten()
                }
            }

            // The same list is both sent to the subject and returned to the caller.
            resultSubject.accept(newItems)
            return newItems
    }

}
