/*
 * Discards the cart, so the dropped-cart stream emits plain Unit values.
 */
package app.cart

import cart.response.Cart2

object UnitOfCartResult : (Cart2) -> Unit {
    override fun invoke(it: Cart2): Unit {
        return Unit
    }
}
