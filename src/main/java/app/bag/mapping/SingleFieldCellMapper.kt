/*
 * Builds one subtotal row, using the item count as the description and the formatted order total
 * as the value.
 */
package app.bag.mapping

import cart.response.Cart2
import app.cart2.CartRowItem

internal object SingleFieldCellMapper : (Cart2) -> List<CartRowItem> {
    override fun invoke(p1: Cart2): List<CartRowItem> {
        val cartState = p1
        return listOf(
            CartRowItem.SubtotalItem(
                subtotalDescription = cartState.itemCount,
                subtotalValue = cartState.orderTotal.formattedValue,
            ),
        )
    }
}
