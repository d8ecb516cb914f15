/*
 * Discards the merged cart, so the stream only signals that a merge happened.
 */
package app.cart

import cart.response.Cart2

object UnitOfCartEvent : (Cart2) -> Unit {
    override fun invoke(it: Cart2): Unit {
        return Unit
    }
}
