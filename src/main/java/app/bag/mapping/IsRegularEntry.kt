/*
 * Predicate that is true for cart entries that are neither gift, giveaway nor sample.
 */
package app.bag.mapping

import com.allelin.shoppersdrugmart.cart.model.CartEntry

object IsRegularEntry : Function1<CartEntry, Boolean> {
    override fun invoke(value: CartEntry): Boolean {
        val entry = value
        return !entry.gift && !entry.giveAway && !entry.sample
    }
}
