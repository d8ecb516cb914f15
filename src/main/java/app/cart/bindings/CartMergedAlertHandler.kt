/*
 * Shows the merged-cart alert when an event arrives, with a review button and a checkout button
 * from string resources.
 */
package app.cart.bindings

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.cart.ui.CartFragment
import app.ui.helpers.AlertDialogs

class CartMergedAlertHandler(private val fragment: CartFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) = with(fragment) {
        // Only the positive button gets a handler, a new CartCheckoutTrigger bound to this
        // fragment, so choosing checkout proceeds as the checkout button does.
        AlertDialogs.showAlertDialogWithDefaults(
            requireContext(),
            title = R.string.cart_merged_alert_title,
            message = R.string.cart_merged_alert_message,
            negativeButtonMessage = R.string.cart_merged_alert_review_CTA,
            positiveButtonMessage = R.string.cart_merged_alert_checkout_CTA,
            onPositiveClick = CartCheckoutTrigger(fragment),
        )
    }
}
