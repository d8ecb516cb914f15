/*
 * Marks the first row selected in place and returns the same list.
 */
package app.bag.mapping

import app.cart2.CartRowItem

object MarkFirstEntrySelected : (List<CartRowItem>) -> List<CartRowItem> {
    override fun invoke(items: List<CartRowItem>): List<CartRowItem> {
        // The guard lets an empty list pass through, but a first row that is not a CartEntryState
        // throws on the cast.
        if (items.isNotEmpty()) {
            (items.first() as CartRowItem.CartEntryState).selected = true
        }
        return items
    }
}
