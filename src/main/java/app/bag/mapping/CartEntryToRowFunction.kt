/*
 * Builds an editable cart row for one CartEntry from the view model's increase, decrease and
 * delete handlers. Every row gets an empty code list and a false flag, unlike the recycling-fee
 * variant, which fills both from the cart.
 */
package app.bag.mapping

import app.cart2.CartRowItem
import com.allelin.shoppersdrugmart.cart.model.CartEntry

internal class CartEntryToRowFunction(private val state: CartScreenViewModel):
        Function1<CartEntry, CartRowItem.EditableCartEntry>{

    override fun invoke(entry: CartEntry): CartRowItem.EditableCartEntry {
        val inc = state.increaseQuantityEvent
        val dec = state.decreaseQuantityEvent
        val del = state.deleteItemEvent
        return CartRowItem.EditableCartEntry(
                entry,
                inc,
                dec,
                del,
                listOf(),
                false
        )
    }
}
