package app.productlist

import app.productlist.model.ListControlType
import app.productlist.model.ReviewListItem
import app.state.StateRelay
import io.reactivex.Observable
import support.PageRequest

/**
 * Loads the first page of a reviews request (product code, search, filter, sort) with its sort and star filter; the
 * rows become the shown list. The all-reviews page asks for all of them, the product page for one page.
 */
class ReviewsPageLoader(
    private val viewModel: RatingAndReviewsViewModel,
    private val loadedReviews: StateRelay<List<ReviewListItem>>
) : (Pair<PageRequest<String, String, Pair<String, ListControlType>, Triple<String, ListControlType, String>, Unit>, Boolean>) ->
    Observable<List<ReviewListItem>> {
    override fun invoke(
        request: Pair<PageRequest<String, String, Pair<String, ListControlType>, Triple<String, ListControlType, String>, Unit>, Boolean>
    ): Observable<List<ReviewListItem>> {
        val (query, allReviewsPage) = request
        return viewModel.reviewEvents.fetchReviews(
            query.first, null, query.fourth.first.ifEmpty { null }, query.third.first.ifEmpty { null },
            if (allReviewsPage) null else PAGE_SIZE
        ).map(ReviewsResultMapper)
            .map { ReviewRowsBuilder.rows(it, query.second, allReviewsPage) }
            .doOnSuccess(loadedReviews::accept)
            .toObservable()
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
