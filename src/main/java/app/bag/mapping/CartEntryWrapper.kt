/*
 * Wraps each cart entry in a new CartRowItem.CartEntryState holding that entry.
 */
package app.bag.mapping

import app.cart2.CartRowItem
import com.allelin.shoppersdrugmart.cart.model.CartEntry

object CartEntryWrapper : (CartEntry) -> CartRowItem.CartEntryState {
    override fun invoke(cartEntry: CartEntry): CartRowItem.CartEntryState = CartRowItem.CartEntryState(cartEntry)
}
