/*
 * Picks the middle Boolean out of a cart, flag and row-list triple.
 */
package app.bag.mapping

import cart.response.Cart2
import app.cart2.CartRowItem

internal object BooleanPairSelector : (Triple<Cart2, Boolean, List<CartRowItem>>) -> Boolean {
    override fun invoke(p1: Triple<Cart2, Boolean, List<CartRowItem>>): Boolean = p1.second
}
