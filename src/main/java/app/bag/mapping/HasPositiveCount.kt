/*
 * Returns true when the cart's total unit count is above zero, so zero gives false.
 */
package app.bag.mapping

import cart.response.Cart2

object HasPositiveCount : (Cart2) -> Boolean {
    override fun invoke(cart: Cart2): Boolean {
        val count = cart.totalUnitCount
        return count > 0
    }
}
