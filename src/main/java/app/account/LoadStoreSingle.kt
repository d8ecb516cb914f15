/*
 * Ignores its Unit input and fetches the store through the repository's store API. It then
 * flat-maps the result through an RxDispatcher that wraps a SearchProductsLoader for the same
 * repository.
 */
package app.account

import app.pharmacy.refill.RxDispatcher
import app.shop.SearchProductsLoader
import app.shop.ShopRepository

class LoadStoreSingle(private val repository: ShopRepository) : (Unit) -> Any {
	override fun invoke(it: Unit): Any {
		return repository.storeApi.getStore("").flatMap(
			RxDispatcher(
				SearchProductsLoader(repository)
			)
		)
	}
}
