/*
 * Predicate that is true when a cart entry is a gift or a giveaway.
 */
package app.bag.mapping

import com.allelin.shoppersdrugmart.cart.model.CartEntry

object HasGiftOrGiveAway : Function1<CartEntry, Boolean> {
    override fun invoke(value: CartEntry): Boolean {
        val entry = value
        return entry.gift || entry.giveAway
    }
}
