/*
 * Turns an order history value into a Single. It checks whether the session holds tokens, emits
 * the history as a side effect through LoggedInOrderHistoryEmitter, and then maps the result with
 * OrderHistoryProvider.
 */
package app.shop

import app.beauty.OrderHistory
import app.checkout.flow.PickupValidator
import app.di5.Option
import io.reactivex.Single

internal class OrderHistoryTransformer(private val repository: ShopRepository) :
    (Option<OrderHistory>) -> Single<*> {

    override fun invoke(orderHistory: Option<OrderHistory>): Single<*> {
        // A failing token check goes to PickupValidator(3) instead of erroring the stream.
        val fetchUserProfile = repository.dataSource.hasTokens().onErrorReturn(
            PickupValidator(3) as io.reactivex.functions.Function<Throwable, Boolean>
        )
        return fetchUserProfile.doOnSuccess(
            LoggedInOrderHistoryEmitter(orderHistory, repository)
        ).map(OrderHistoryProvider(orderHistory))
    }
}
