/*
 * Produces one item-count row titled from a string resource, or an empty list for a cart without
 * entries.
 */
package app.bag.mapping

import app.cart2.CartRowItem
import cart.response.Cart2
import com.allelin.shoppersdrugmart.R

class ItemCountMessageMapper(val getString: (Int) -> String) : (Pair<Cart2, Boolean>) -> List<*> {
    override fun invoke(pair: Pair<Cart2, Boolean>): List<*> {
        val (cart, displayRecyclingFee) = pair
        val entries = cart.entries
        // Null entries count as zero.
        val size = entries?.size ?: 0
        return if (size > 0) {
            val title = getString(R.string.checkout_review_items_title)
            // The fee shows only if the cart and the caller both allow it.
            val showRecyclingFee = cart.applyRecyclingFee && displayRecyclingFee
            listOf(CartRowItem.ItemCountViewModel(title, size, showRecyclingFee))
        } else {
            emptyList<Any>()
        }
    }
}
