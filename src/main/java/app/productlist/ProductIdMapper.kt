package app.productlist

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.l0_2

class ProductIdMapper(private val productContext: InventoryRepository) :
    (Pair<Any, String>) -> Observable<Any> {
    override fun invoke(it: Pair<Any, String>): Observable<Any> {
        // Only the pair's second element is used, as the product id to look up.
        return l0_2(productContext.productRepository.getProductById(it.second), ReviewByIdMapper)
    }
}
