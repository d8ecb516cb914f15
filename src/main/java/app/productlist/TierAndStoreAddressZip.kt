/*
 * Zips a tier id string and a cart into a pair: the id parsed as an Int (null if not numeric) and
 * the cart's loyaltyEcommIdentifier.
 */
package app.productlist

import cart.response.Cart2
import io.reactivex.functions.BiFunction

class TierAndStoreAddressZip : BiFunction<String, Cart2, Pair<Int?, String?>> {
    override fun apply(tierId: String, cart: Cart2): Pair<Int?, String?> =
            Pair(tierId.toIntOrNull(), cart.optimumAccountInfo?.loyaltyEcommIdentifier)
}
