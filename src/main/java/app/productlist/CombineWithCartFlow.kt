/*
 * Turns a page request and an all-items flag into an observable of review-list results: one review
 * page is fetched and mapped to a page model, then passed to a filter-items builder along with the
 * control types, search text, filters, flag and callback relay.
 */
package app.productlist

import app.holder.ReviewPageMapper
import app.holder.ReviewsResponseMapper
import app.productlist.model.ListControlType
import app.productlist.model.ReviewListItem
import support.PageRequest
import com.jakewharton.rxrelay2.BehaviorRelay

class CombineWithCartFlow(
    private val repository: RatingAndReviewsViewModel, private val callback: BehaviorRelay<List<ReviewListItem>>) : Function1<Pair<PageRequest, Boolean>, Any> {
    override fun invoke(p1: Pair<PageRequest, Boolean>): Any {
        val upc = p1.first.sku
        val filterText = p1.first.searchText
        // Unchecked casts: the sort and filter selections must be a Pair and a Triple or this
        // throws; their first elements go to the fetch and their second elements go to the
        // builder.
        val sortSelection = p1.first.sortSelection as Pair<String, ListControlType>
        val filterSelection = p1.first.filterSelection as Triple<String, ListControlType, Boolean>
        val selectedFilters = p1.first.filters
        val isAll = p1.second

        val reviewPage = repository.reviewEvents.fetchReviews(upc, filterText, filterSelection.first, sortSelection.first, null).h().map(
            ReviewPageMapper(ReviewsResponseMapper, 0)
        )
        return reviewPage.map(MappingFunctionAdapter(FilterItemsBuilder(repository, sortSelection.second, filterSelection.second, filterText, selectedFilters, isAll, callback), 14))
    }


}
