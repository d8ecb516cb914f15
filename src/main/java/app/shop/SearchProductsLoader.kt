/*
 * Starts the search-products request for a token with "current" as the second argument. It passes
 * the response through an adapter built on SuccessResponseCheck, then a second adapter, and
 * subscribes on the repository scheduler.
 */
package app.shop

import app.pharmacy.refill.RxLambdaAdapter
import app.rx.RxFunctionAdapter

class SearchProductsLoader(private val repository: ShopRepository) : Function1<String, Any> {
    override fun invoke(token: String) =
        repository.shopService.api.getSearchProducts(token, "current")
            .map(RxLambdaAdapter(SuccessResponseCheck, 16))
            .map(RxFunctionAdapter(2))
            .subscribeOn(repository.scheduler)
}
