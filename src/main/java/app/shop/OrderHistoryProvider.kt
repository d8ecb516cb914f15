/*
 * Returns the bound order history whatever Boolean it receives; the flag is ignored.
 */
package app.shop

import app.beauty.OrderHistory
import app.di5.Option as Optional

class OrderHistoryProvider(private val orderHistory: Optional<OrderHistory>) : Function1<Boolean, Optional<OrderHistory>> {

    override fun invoke(orderHistoryAvailable: Boolean) =
        orderHistory
}
