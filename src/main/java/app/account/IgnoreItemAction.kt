/*
 * A no-op action that accepts a cart result and discards it.
 */
package app.account

import cart.response.CartResult

object IgnoreItemAction : Function1<CartResult, Unit> {
    override fun invoke(p1: CartResult) {}
}
