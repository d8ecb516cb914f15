package app.bag.mapping

import app.cart2.CartRowItem
import cart.response.Cart2

internal object CartEntryToPairOrEmptyFunction: Function1<Cart2, List<CartRowItem>> {
    override fun invoke(cart: Cart2): List<CartRowItem> {
        // Yields one range row (samples chosen of the most allowed) only when the cart offers
        // samples; otherwise an empty list, so no row.
        return if(cart.showSamples)
            listOf(CartRowItem.IndexRangeItem(cart.numberOfSamplesSelected, cart.maximumNumberOfSamples))
        else emptyList()
    }
}
