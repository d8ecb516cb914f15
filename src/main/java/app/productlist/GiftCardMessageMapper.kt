/*
 * Builds the gift card amount text from a cart and an enabled flag, returning the formatted
 * applied amount or an empty string.
 */
package app.productlist

import cart.response.Cart2
import java.math.BigDecimal

object GiftCardMessageMapper : (Pair<Cart2, Boolean>) -> String {
    override fun invoke(value: Pair<Cart2, Boolean>): String {
        val cart = value.first
        val isGiftCardsEnabled = value.second
        // compareTo treats 0 and 0.00 alike as zero, so either gives "". A null amount value makes
        // the comparison null, which is not 0, so it passes and falls back to formattedValue.
        // Example: 5.00 applied with the flag true gives its formatted value; with the flag false
        // it gives "".
        return if (cart.totalDGCAmountApplied != null && cart.totalDGCAmountApplied!!.value?.compareTo(BigDecimal.ZERO) != 0 && isGiftCardsEnabled) {
            cart.totalDGCAmountApplied?.formattedValue ?: ""
        } else {
            ""
        }
    }
}
