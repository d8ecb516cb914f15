package app.bag.mapping

import app.cart2.CartRowItem

object IsCartRowListEmpty : (List<CartRowItem>) -> Boolean {
    /**
     * True only when the list holds no items.
     */
    override fun invoke(list: List<CartRowItem>): Boolean = list.isEmpty()
}
