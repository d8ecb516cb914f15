/*
 * Fetches more reviews for the current adapter list and maps them into an updated list. Values are
 * read by position from the pair's second member. The fetch result goes through ReviewPageMapper
 * and then through an AdapterListBuilder that is given the current list and the filter sink.
 */
package app.productlist

import app.productlist.model.ReviewListItem
import app.holder.ReviewPageMapper
import app.tracking.StateRelay
import app.tuple.Quintuple
import io.reactivex.Observable

/**
 *
 * creates updated list for reviews
 *
 */
class AdapterListMapper(

    private val viewModel: RatingAndReviewsViewModel,

    /**
     * Passed on to the adapter list builder.
     */
    private val filterSink: StateRelay<List<ReviewListItem>>

) : (Pair<Any?, Quintuple<*, *, *, *, *>>) -> Observable<*> {

    override operator fun invoke(result: Pair<Any?, Quintuple<*, *, *, *, *>>): Observable<*> {
        val query = result.second
        // If the first member is not a list, this line throws ClassCastException.
        val adapterList = query.first as List<ReviewListItem>
        val productCode = query.second as String?
        val sku = query.third as String
        val sortOption = (query.fourth as Pair<*, *>).first as String?
        val ratingFilter = (query.fifth as Triple<*, *, *>).first as String?
        val reviewItems = adapterList.filterIsInstance<ReviewListItem.ReviewsItem>()

        // Only ReviewsItem entries are counted for the last argument, so header or other rows
        // never change it.
        return viewModel.repository.fetchReviews(
            sku,
            productCode,
            ratingFilter,
            sortOption,
            reviewItems.size
        ).toObservable()
            .map(ReviewPageMapper)
            .map(AdapterListBuilder(adapterList, reviewItems, filterSink, viewModel))
    }

}
