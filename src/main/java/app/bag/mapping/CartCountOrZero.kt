/*
 * Chooses the count stream: for a true flag, the repository's favourite-count observable; for
 * false, a single 0 that then completes.
 */
package app.bag.mapping

import app.shop.ShopRepository
import io.reactivex.Observable

class CartCountOrZero(private val cartCount: ShopRepository) : (Boolean) -> Observable<Int> {
    override fun invoke(newUser: Boolean): Observable<Int> {
        return if (newUser) cartCount.getFavouriteCount() else Observable.just(0)
    }


}
