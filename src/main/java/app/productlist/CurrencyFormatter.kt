/*
 * Builds a PriceDisplay from a cart's free flag and its total, formatted as currency for the
 * default locale.
 */
package app.productlist

import app.cart.CartResponse
import java.text.NumberFormat
import java.util.Locale

object CurrencyFormatter : (CartResponse) -> PriceDisplay {
    override fun invoke(it: CartResponse): PriceDisplay {
        // A null total becomes an empty string, not a formatted zero.
        val formattedTotal = it.totalPrice?.let {
            NumberFormat.getCurrencyInstance(Locale.getDefault()).format(it)
        } ?: ""
        return PriceDisplay(it.isFree, formattedTotal)
    }
}
