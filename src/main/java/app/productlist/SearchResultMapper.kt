/*
 * Turns a pair whose first element is a cart into the cart's items paired with its loyalty
 * identifier.
 */
package app.productlist

import cart.response.Cart2
import cart.response.CartUtils

object SearchResultMapper: Function1<Pair<*, *>, Pair<*, *>> {
    override fun invoke(p1: Pair<*, *>): Pair<*, *> {
        val first = p1.first as Cart2
        val items = CartUtils.toItems(first)
        val optimumUserId = first.optimumAccountInfo?.loyaltyEcommIdentifier ?: ""
        return Pair(items, optimumUserId)
    }

}
