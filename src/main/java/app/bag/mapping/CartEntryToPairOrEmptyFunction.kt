package app.bag.mapping

import app.cart2.CartRowItem
import cart.response.Cart2

internal object CartEntryToPairOrEmptyFunction: Function1<Cart2, List<CartRowItem>> {
    override fun invoke(cart: Cart2): List<CartRowItem> {
        // Yields one range row only when the cart has an index range; otherwise an empty list, so
        // no row.
        return if(cart.hasIndexRange)
            listOf(CartRowItem.IndexRangeItem(cart.startIndex, cart.endIndex))
        else emptyList()
    }
}
