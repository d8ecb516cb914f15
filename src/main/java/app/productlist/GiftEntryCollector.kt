/*
 * Builds the cart rows for entries flagged as gift or giveaway.
 */
package app.productlist

import app.cart2.CartRowItem
import cart.response.Cart2

object GiftEntryCollector : Function1<Cart2, ArrayList<CartRowItem>> {
    /**
     * Rows keep cart order, each built with false, and a null entry list gives an empty result.
     */
    override fun invoke(cart: Cart2): ArrayList<CartRowItem> {
        return arrayListOf<CartRowItem>().apply {
            cart.entries.orEmpty().filter { it.gift || it.giveAway }.mapTo(arrayListOf()) {
                add(CartRowItem.CartEntryRow(it, false))
            }
        }
    }
}
