/*
 * Builds gift card rows from a cart when the paired flag is true, and returns an empty list
 * otherwise.
 */
package app.productlist

import app.cart2.CartRowItem
import cart.response.Cart2

object CartEntryListBuilder : (Pair<Cart2, Boolean>) -> List<Any?> {
    override fun invoke(h: Pair<Cart2, Boolean>): List<Any?> {
        val (d, booleanValue) = h
        val list = ArrayList<Any?>()
        var l: List<Any?> = list
        if (booleanValue) {
            val entries = d.entries.orEmpty()
            // Only the final entry is marked isLastItem: for three entries, indices 0 and 1 get
            // plain rows and index 2 gets the last-item row. Null entries yield an empty list.
            entries.forEachIndexed { i, e ->
                val lastItemIndex = entries.size - 1
                if (i == lastItemIndex)
                    list.add(CartRowItem.GiftCardEntry(e, isLastItem = true))
                else
                    list.add(CartRowItem.GiftCardEntry(e))
            }
        } else {
            l = emptyList()
        }
        return l
    }
}
