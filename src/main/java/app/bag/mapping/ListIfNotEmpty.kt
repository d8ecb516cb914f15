/*
 * Yields a single divider row when the given rows are non-empty and an empty list otherwise; the
 * input rows themselves are not returned.
 */
package app.bag.mapping

import app.cart2.CartRowItem

object ListIfNotEmpty : Function1<List<CartRowItem>, List<CartRowItem>> {
    override fun invoke(value: List<CartRowItem>): List<CartRowItem> {
        val items = value
        return if (items.isNotEmpty()) {
            listOf(CartRowItem.DividerItem(1))
        } else {
            emptyList()
        }
    }
}
