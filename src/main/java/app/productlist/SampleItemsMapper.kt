/*
 * Collects cart entries flagged as samples into CartEntryRow items created with false as the
 * second argument; a null entries list yields an empty list.
 */
package app.productlist

import app.cart2.CartRowItem
import cart.response.Cart2

internal object SampleItemsMapper : Function1<Cart2, List<CartRowItem>> {
    override fun invoke(cart: Cart2): List<CartRowItem> {
                                                                 val sampleItems = mutableListOf<CartRowItem>()
            // The list built by map is discarded, and rows reach sampleItems only through add.
            cart.entries.orEmpty().filter { it.sample }.map {
                sampleItems.add(CartRowItem.CartEntryRow(it, false))
            }
            return sampleItems
        }
}
