/*
 * Picks the confirmation thanks label: the Google Pay string when the pair's first value is true,
 * otherwise the plain one; the second value is ignored.
 */
package app.productlist

import com.allelin.shoppersdrugmart.R

class GooglePayLabelMapper(
    private val labelSource: OrderConfirmationViewModel
) : (Pair<Boolean, Boolean>) -> String {

    override fun invoke(h: Pair<Boolean, Boolean>): String {
        return if (h.first) {
            labelSource.getString(R.string.checkout_confirmation_thanks_google_pay_label)
        } else {
            labelSource.getString(R.string.checkout_confirmation_thanks_label)
        }
    }
}
