/*
 * Sets the first row's selected flag in place and returns the same list, while an empty list
 * passes through untouched. The first row must be a GiftCardEntry, or the cast throws.
 */
package app.bag.mapping

import app.cart2.CartRowItem

object MarkFirstEntry : (List<CartRowItem>) -> List<CartRowItem> {

    override fun invoke(it: List<CartRowItem>): List<CartRowItem> {
        if (it.isNotEmpty()){
            (it.first() as CartRowItem.GiftCardEntry).selected = true
        }
        return it
    }


}
