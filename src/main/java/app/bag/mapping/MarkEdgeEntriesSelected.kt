/*
 * Sets loading on the first row and visible on the last, then returns the same list mutated in
 * place.
 */
package app.bag.mapping

import app.cart2.CartRowItem

object MarkEdgeEntriesSelected : (List<CartRowItem>) -> List<CartRowItem> {
    /**
     * An empty list passes through unchanged, and a one-item list gets both flags on the same row.
     */
    override fun invoke(items: List<CartRowItem>): List<CartRowItem> {
        (items.firstOrNull() as CartRowItem.ProductPdpItem?)?.loading = true
        (items.lastOrNull() as CartRowItem.ProductPdpItem?)?.visible = true
        return items
    }
}
