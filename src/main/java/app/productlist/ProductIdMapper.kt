/*
 * Looks up a product by the pair's second element and turns any stream error into a value through
 * ReviewByIdMapper.
 */
package app.productlist

import io.reactivex.Observable

class ProductIdMapper(private val productContext: InventoryRepository) :
    (Pair<Any, String>) -> Observable<Any> {
    override fun invoke(it: Pair<Any, String>): Observable<Any> {
        return productContext.productRepository.getProductById(it.second).onErrorReturn(ReviewByIdMapper)
    }
}
