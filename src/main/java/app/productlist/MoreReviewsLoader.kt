package app.productlist

import app.productlist.model.ListControlType
import app.productlist.model.ReviewListItem
import app.state.StateRelay
import io.reactivex.Observable
import support.PageRequest

/** "Show more": asks for one page more than the shown reviews, with the same search, filter and sort. */
class MoreReviewsLoader(
    private val viewModel: RatingAndReviewsViewModel,
    private val loadedReviews: StateRelay<List<ReviewListItem>>
) : (Pair<Unit, PageRequest<List<ReviewListItem>, String, String, Pair<String, ListControlType>, Triple<String, ListControlType, String>>>) ->
    Observable<List<ReviewListItem>> {
    override fun invoke(
        request: Pair<Unit, PageRequest<List<ReviewListItem>, String, String, Pair<String, ListControlType>, Triple<String, ListControlType, String>>>
    ): Observable<List<ReviewListItem>> {
        val (shown, searchText, productCode, filter, sort) = request.second
        val limit = shown.count { it is ReviewListItem.ReviewsItem } + ReviewsPageLoader.PAGE_SIZE
        return viewModel.reviewEvents.fetchReviews(
            productCode, null, sort.first.ifEmpty { null }, filter.first.ifEmpty { null }, limit
        ).map(ReviewsResultMapper)
            .map { ReviewRowsBuilder.rows(it, searchText, true) }
            .doOnSuccess(loadedReviews::accept)
            .toObservable()
    }
}
