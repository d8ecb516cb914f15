package app.cart.bindings

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

/**
 * The entry-limit dialog shows fixed texts, so the server's error is dropped and only the event
 * is passed on.
 */
object EntryLimitMapper : (CartErrorResponse) -> Unit {
    override fun invoke(error: CartErrorResponse) = Unit
}
