/*
 * Turns a cart and a fulfillment flag into one cart row per regular entry; a cart with null
 * entries gives an empty list.
 */
package app.productlist

import cart.response.Cart2
import app.cart2.CartRowItem

internal object CartEntryItemsMapper : (kotlin.Pair<*, *>) -> List<CartRowItem> {
    override fun invoke(pair: kotlin.Pair<*, *>): List<CartRowItem> {
        val cart = pair.first as Cart2
        val isFulfillment = pair.second as Boolean
        val items = mutableListOf<CartRowItem>()
        cart.entries.orEmpty()
            .filter {
                // Samples, gifts and giveaways are dropped and get no row.
                !it.sample && !it.gift && !it.giveAway
            }
            .map { cartEntry -> items.add(CartRowItem.CartEntryRow(cartEntry, cart.hasRecyclingFee && isFulfillment)) }

        return items
    }
}
