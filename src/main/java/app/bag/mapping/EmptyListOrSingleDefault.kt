/*
 * Returns an empty list for empty input and otherwise a single HeaderItem, dropping the given
 * rows.
 */
package app.bag.mapping

import app.cart2.CartRowItem

object EmptyListOrSingleDefault : (List<CartRowItem>) -> List<CartRowItem> {
    override fun invoke(items: List<CartRowItem>): List<CartRowItem> {
        return if (items.isEmpty()) emptyList() else listOf(CartRowItem.HeaderItem(5))
    }
}
