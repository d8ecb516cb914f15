/*
 * Builds a one-row list holding the cart summary item. It copies the cart's tax lines, rewrites
 * the rates of the first lines, and packs the totals, counts, first promotion and CDP flag into
 * that item.
 */
package app.bag.mapping

import cart.response.Cart2
import cart.response.Tax
import app.cart2.CartRowItem
import support.TaxTypeFormatter

internal object CartStateMapper : (Pair<Cart2, Boolean>) -> List<CartRowItem> {
    override fun invoke(p1: Pair<Cart2, Boolean>): List<CartRowItem> {
        val cartState = p1.first
        val isCdpEligible = p1.second

        // The first tax line, and the second when there are exactly two, is re-created with a normalized rate
        val taxes = cartState.taxes?.toMutableList()
        // Null or empty taxes skip this block, so the item gets null or an empty list as its
        // taxes.
        if (cartState.taxes?.isNotEmpty() == true) {
            val tax0 = Tax(
                cartState.taxes!![0].taxValue,
                TaxTypeFormatter.normalizeTaxType(cartState.taxes!![0].taxRate),
                cartState.taxes!![0].taxType
            )
            // Writes into the copy made by toMutableList, so the cart's own tax list keeps its raw
            // rates.
            taxes?.set(0, tax0)
            // With three or more lines only index 0 is rewritten. For example, three tax lines
            // keep raw rates at indices 1 and 2.
            if (cartState.taxes!!.size == 2) {
                val tax1 = Tax(
                    cartState.taxes!![1].taxValue,
                    TaxTypeFormatter.normalizeTaxType(cartState.taxes!![1].taxRate),
                    cartState.taxes!![1].taxType
                )
                taxes?.set(1, tax1)
            }
        }

        // A missing original total becomes an empty string, and only the first promotion is shown
        // (null when there are none). isCartEmpty is true only for a non-null empty entries list,
        // so null entries give false.
        return listOf(
            CartRowItem.CartSummaryItem(
                orderTotalToShow = cartState.orderTotal.formattedValue,
                originalOrderTotalToShow = cartState.originalOrderTotal?.formattedValue ?: "",
                promoSavingsMessage = cartState.promotions?.let { it.firstOrNull() },
                taxes = taxes?.toList(),
                estimatedTotal = cartState.estimatedTotal.formattedValue,
                cartState.summaryFlag,
                cartState.itemCount,
                cartState.summaryPrice,
                isCartEmpty = cartState.entries?.size == 0,
                isCdpEligible = isCdpEligible,
                cdpPrice = cartState.cdpPrice.formattedValue,
            ),
        )
    }
}
