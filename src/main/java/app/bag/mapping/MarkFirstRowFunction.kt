/*
 * Sets selected on the first row in place and returns the same list; an empty list passes through
 * unchanged. The first row must be an EditableCartEntry, or the cast throws.
 */
package app.bag.mapping

import app.cart2.CartRowItem

object MarkFirstRowFunction:
        Function1<List<CartRowItem>, List<CartRowItem>> {

    override fun invoke(rows: List<CartRowItem>): List<CartRowItem> {
        if(rows.isNotEmpty())
            (rows.first() as CartRowItem.EditableCartEntry).selected = true
        return rows
    }

}
