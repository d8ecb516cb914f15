/*
 * Checks only the cart half of a pair and is true when its entry list is null or holds no entries.
 */
package app.productlist

import app.cart.Cart
import com.allelin.shoppersdrugmart.cart.model.CartEntry

object IsCartEmptyPredicate : (Pair<Any?, Cart>) -> Boolean {
    override fun invoke(pair: Pair<Any?, Cart>): Boolean {
        val entries: List<CartEntry>? = pair.second.entries
        return entries == null || entries.size == 0
    }
}
