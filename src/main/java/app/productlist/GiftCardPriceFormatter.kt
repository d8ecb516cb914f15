/*
 * Puts a price string into the gift card price template, using strings from the
 * PaymentController's string formatter.
 */
package app.productlist

import app.context.Replacement
import app.context.withReplacement
import com.allelin.shoppersdrugmart.R

class GiftCardPriceFormatter(private val resourceProvider: PaymentController) : Function1<String, String> {
    override fun invoke(it: String): String {
        // Empty input gives an empty string instead of a template with a blank price.
        if (it.isNotEmpty()) {
            return resourceProvider.stringFormatter(R.string.pdp_gift_cards_price)
                .withReplacement(Replacement(resourceProvider.stringFormatter(R.string.key_value), it)).toString()
        } else {
            return ""
        }
    }
}
