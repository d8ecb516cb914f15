/*
 * Pushes the bound order history to the repository's orderHistorySubject when logged in, and
 * Optional.None when not, so logged-out subscribers receive no history.
 */
package app.shop

import app.beauty.OrderHistory
import app.di5.Option as Optional

class LoggedInOrderHistoryEmitter(
    private val orderHistory: Optional<OrderHistory>,
    private val repo: ShopRepository) : Function1<Boolean, Unit> {

    override fun invoke(isLoggedIn: Boolean) {
        repo.orderHistorySubject.onNext(
            if (isLoggedIn) {
                orderHistory
            } else {
                Optional.None
            }
        )
    }
}
