/*
 * Turns a store, a query and a third value into a single request. MyStoreRequestStep runs as a
 * coroutine through rxSingle, which starts only on subscription, and the result is exposed as an
 * Observable.
 */
package app.productlist

import app.shop.ShopRepository
import com.allelin.shoppersdrugmart.app.repo.SduiRepo
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle
import kotlin.coroutines.EmptyCoroutineContext

internal class ProductFetchMapper(private val repository: SduiRepo) : Function1<Triple<ShopRepository.MyStore, String, Any>, Observable<ClientResponse<ShopCallResponse>>> {
    override fun invoke(triple: Triple<ShopRepository.MyStore, String, Any>): Observable<ClientResponse<ShopCallResponse>> {
        // Only the store and query are used; the third element of the triple is ignored.
        val (myStore, query) = triple
        return rxSingle(EmptyCoroutineContext, MyStoreRequestStep(repository, query, myStore)).toObservable()
    }
}
