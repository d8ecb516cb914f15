/*
 * Gives the cart's formatted gift card amount for display, or an empty string.
 */
package app.productlist

import cart.response.Cart2
import java.math.BigDecimal

internal object GiftCardAmountFormatter : (kotlin.Pair<*, *>) -> String {
    override fun invoke(pair: kotlin.Pair<*, *>): String {
        val cart = pair.first as Cart2
        val showGiftCard = pair.second as Boolean

        // A zero amount or a false flag hides it; a missing numeric value still passes the zero
        // test.
        return if (cart.giftCardAmount != null && cart.giftCardAmount!!.value?.compareTo(BigDecimal.ZERO) != 0 && showGiftCard) {
            cart.giftCardAmount?.formattedValue ?: ""
        } else {
            ""
        }
    }
}
