/*
 * Maps a flag to bag rows: true gives one footer row, false gives an empty list.
 */
package app.bag.mapping

import app.cart2.CartRowItem

object BooleanToListMapper  : Function1<Boolean, List<CartRowItem>> {
    override fun invoke(it: Boolean): List<CartRowItem> {
        return if (it) {
            listOf(CartRowItem.FooterItem())
        } else {
            emptyList()
        }
    }
}
