/*
 * Chooses the ad-unit stream for a search listing from a Boolean flag, reusing the query params
 * and restriction input given at construction.
 */
package app.productlist

import app.content.ContentfulAdUnit
import app.content.RestrictionInput
import io.reactivex.Observable

internal class SearchPlpObservableSelector(
    private val repository: ProductListViewModel,
    private val queryParams: HashMap<Int, ContentfulAdUnit>,
    private val searchOptions: RestrictionInput
) : Function1<Boolean, Any?> {
    override fun invoke(it: Boolean): Any? =
        if (it) {
            // When true, merges two "searchPLP" fetches whose third argument is 1 and 2, so
            // results from both reach subscribers in arrival order.
            Observable.merge(
                this.repository.fetchAdUnit(
                    "searchPLP",
                    this.queryParams,
                    1,
                    this.searchOptions
                ),
                this.repository.fetchAdUnit(
                    "searchPLP",
                    this.queryParams,
                    2,
                    this.searchOptions
                )
            )
        } else {
            // When false, emits one empty HashMap and completes, so downstream still receives a
            // value.
            Observable.just(HashMap())
        }
}
