/*
 * Pairs each favourite count emitted by the repository with the flag given at call time, so a
 * count of 3 with true emits (3, true).
 */
package app.bag.mapping

import app.shop.ShopRepository
import io.reactivex.Observable

class EmptyCartObservable(private val cartCount: ShopRepository) : (Boolean) -> Observable<Pair<Int, Boolean>> {
    override fun invoke(inContest: Boolean): Observable<Pair<Int, Boolean>> {
        return cartCount.getFavouriteCount().map(IntToPair(inContest))
    }
}
