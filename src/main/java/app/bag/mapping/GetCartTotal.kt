/*
 * Maps a Cart2 to its totalPrice, returned typed as Any.
 */
package app.bag.mapping

import cart.response.Cart2

internal object GetCartTotal : (Cart2) -> Any {
    override fun invoke(p1: Cart2): Any {
        return p1.totalPrice
    }
}
