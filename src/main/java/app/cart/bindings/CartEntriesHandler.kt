/*
 * Turns a pair of cart entries and a flag into an action toward recipient details, then posts that
 * action through the cart fragment.
 */
package app.cart.bindings

import com.allelin.shoppersdrugmart.cart.model.CartEntry
import com.allelin.shoppersdrugmart.cart.ui.CartFragment

internal class CartEntriesHandler(private val fragment: CartFragment) :
    Function1<Pair<List<CartEntry>, Boolean>, Unit> {
    override fun invoke(value: Pair<List<CartEntry>, Boolean>) {
        val it: Pair<List<CartEntry>, Boolean> =
            value
        val size = it.first.size
        val options: Array<CartEntry> =
            it.first.toTypedArray()
        // The arguments are the entries as an array, the pair's flag and the entry count, in that
        // order. With three entries the count is 3, and an empty list gives zero and an empty
        // array.
        val newCheckoutStepThreeArgs = ActionCartToRecipientDetails(
            options,
            it.second,
            size

        )
        fragment.postAction(newCheckoutStepThreeArgs)
    }
}
