/*
 * Wraps a cart entry in a one-element list and pairs it with the flag false.
 */
package app.bag.mapping

import com.allelin.shoppersdrugmart.cart.model.CartEntry

object EntryToSelectedPairList : (CartEntry) -> Pair<List<CartEntry>, Boolean> {
    override fun invoke(entry: CartEntry): Pair<List<CartEntry>, Boolean> {
        return Pair(listOf(entry), false)
    }
}
