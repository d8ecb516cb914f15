/*
 * Builds an editable cart row for one CartEntry. The quantity handlers come from the view model's
 * actions and the delete handler from the view model itself. The code list and fee flag come from
 * the constructor, so every entry mapped by one instance shares them.
 */
package app.bag.mapping

import app.cart2.CartRowItem
import cart.response.Cart2
import com.allelin.shoppersdrugmart.cart.model.CartEntry

internal class CartEntryToRowWithFeeFunction(
    private val state: CartScreenViewModel,
    private val entryInfo: Pair<Cart2, List<String>>,
    private val displayRecyclingFee: Boolean
) : Function1<CartEntry, CartRowItem.EditableCartEntry> {

    override fun invoke(entry: CartEntry): CartRowItem.EditableCartEntry {
        return entry.let {
            val inc = state.actions.increaseQuantityEvent
            val dec = state.actions.decreaseQuantityEvent
            val codes = entryInfo.second
            // True only when both the cart and the caller allow the fee; for example,
            // showRecyclingFee true with displayRecyclingFee false gives false.
            val showFee = entryInfo.first.showRecyclingFee && displayRecyclingFee
            val del = state.deleteItemEvent
            CartRowItem.EditableCartEntry(
                    it,
                    inc,
                    dec,
                    del,
                    codes,
                    showFee
            )
        }
    }

}
