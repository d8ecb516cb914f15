/*
 * Keeps a triple only when its first element, the cart, is not flagged.
 */
package app.productlist

import cart.response.Cart2

object ExcludeFlaggedProductFilter : (Triple<Cart2, *, *>) -> Boolean {
    override fun invoke(item: Triple<Cart2, *, *>): Boolean = !item.first.isFlagged
}
