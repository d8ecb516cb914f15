/*
 * Wraps a count in a one-element list of CartRowItem.CountItem, so 3 gives [CountItem(3)].
 */
package app.bag.mapping

import app.cart2.CartRowItem

internal object CountToVoucherCount : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return listOf(CartRowItem.CountItem(p1))
    }
}
