/*
 * Summarizes the pair's cart with CartUtils, ignoring the pair's second value.
 */
package app.bag.mapping

import cart.response.Cart2
import cart.response.CartUtils

object CartToSummary : (Pair<Cart2, *>) -> Any {
    override fun invoke(pair: Pair<Cart2, *>): Any {
        val (cart, _) = pair
        return CartUtils.summarize(cart)
    }
}
