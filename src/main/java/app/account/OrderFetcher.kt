/*
 * Ignores its Unit input and fetches orders for the view model's orderGuid through its
 * accountComponent.
 */
package app.account

import io.reactivex.Observable

class OrderFetcher(private val orderService: OrderDetailsViewModel)
    : Function1<Unit, Observable<*>> {

    override fun invoke(orderId: Unit): Observable<*> {
        return with(orderService) {
            accountComponent.getOrdersByGuid(orderGuid)
        }
    }
}
