/*
 * Fetches initial touch points with an empty argument and flat-maps the result through a
 * SearchQueryUpdater holding the query. It then applies the error handling and maps the outcome
 * with SearchSuggestionMapper.
 */
package app.productlist

import androidx.appcompat.widget.k_2
import app.network.handleSingleErrors
import app.shop.SearchQueryUpdater
import app.shop.SearchSuggestionMapper
import io.reactivex.Single

class SearchQueryMapper(private val searchContext: DeliveryModeViewModel) :
    (String) -> Single<Any?> {
    override fun invoke(it: String): Single<Any?> {
        return k_2.A(searchContext.repository.touchPointsService.fetchInitialTouchPoints("").flatMap(SearchQueryUpdater(searchContext.repository, it)), searchContext.repository.scheduler).handleSingleErrors().map(SearchSuggestionMapper)
    }
}
