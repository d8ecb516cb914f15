/*
 * Returns true when the cart's fetched count equals its total count.
 */
package app.bag.mapping

import cart.response.Cart2

object IsFullyLoaded : (Cart2) -> Boolean {
    override fun invoke(cart: Cart2): Boolean {
        val fetchedCount = cart.fetchedCount
        return fetchedCount == cart.totalCount
    }
}
