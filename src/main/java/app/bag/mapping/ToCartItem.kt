/*
 * Wraps a cart entry in a gift-card row that shares the view model's delete and update-recipient
 * events, so every row reports through the same two event sources.
 */
package app.bag.mapping

import app.cart2.CartRowItem
import com.allelin.shoppersdrugmart.cart.model.CartEntry

class ToCartItem(private val cartEntryMapper: CartScreenViewModel) : (CartEntry) -> CartRowItem.GiftCardEntry {

    override fun invoke(entry: CartEntry): CartRowItem.GiftCardEntry {
        return CartRowItem.GiftCardEntry(
            cartEntry = entry,
            deleteItemEvent = cartEntryMapper.deleteItemEvent,
            updateRecipientEvent = cartEntryMapper.updateRecipientEvent
        )
    }

}
