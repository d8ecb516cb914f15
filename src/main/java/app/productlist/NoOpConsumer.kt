/*
 * Accepts a cart result and ignores it, for calls needing a callback.
 */
package app.productlist

import cart.response.CartResult

object NoOpConsumer : (CartResult) -> Unit {
    override fun invoke(result: CartResult) = Unit
}
