/*
 * Accepts a Cart2 result and discards it; invoke has no effect.
 */
package app.bag.mapping

import cart.response.Cart2

internal object IgnoreProductResult : (Cart2) -> Unit {
    override fun invoke(p1: Cart2) {}
}
