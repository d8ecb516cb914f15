/*
 * Shows the Quebec place-order error dialog when checkout step three signals it. The dialog is
 * built from the Quebec title, message, link and back strings, with a QuebecErrorLinkAction bound
 * to the fragment passed as its action.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import app.ui.helpers.AlertDialogs

internal class CheckoutStepThreeQuebecErrorHandler(
    private val fragment: CheckoutStepThreeFragment
) : (Unit) -> Unit {
    final override fun invoke(alertDialogs: Unit) {
        val context = this.fragment.context
        // Without a context the event is dropped and no dialog appears.
        if (`context` != null) {
            AlertDialogs.showAlertDialogWithDefaults(
                `context`,
                R.string.checkout_review_place_order_error_quebec_title,
                R.string.checkout_review_place_order_error_quebec_message,
                R.string.checkout_review_place_order_error_quebec_link,
                R.string.checkout_review_place_order_error_quebec_back,
                QuebecErrorLinkAction(this.fragment)
            )
        }
    }
}
