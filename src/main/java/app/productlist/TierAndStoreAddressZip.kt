package app.productlist

import cart.response.Cart
import io.reactivex.functions.BiFunction

class TierAndStoreAddressZip : BiFunction<String, Cart, Pair<Int?, String?>> {
    /**
     * Non-numeric tierId becomes null: "3" gives 3, "abc" gives null.
     */
    override fun apply(tierId: String, cart: Cart): Pair<Int?, String?> =
            Pair(tierId.toIntOrNull(), cart.optimumAccountInfo?.loyaltyEcommIdentifier)
}
