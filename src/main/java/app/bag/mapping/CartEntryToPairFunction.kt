/*
 * Maps a Cart2 to a Pair of its startIndex and endIndex, in that order.
 */
package app.bag.mapping

import cart.response.Cart2

internal object CartEntryToPairFunction: Function1<Cart2, Pair<Int, Int>>{
    override fun invoke(cart: Cart2): Pair<Int, Int> {
        return cart.startIndex to cart.endIndex
    }
}
