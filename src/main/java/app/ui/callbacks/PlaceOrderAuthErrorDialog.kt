/*
 * Shows a default alert with the place-order authorization error title, message and button text
 * when checkout step three signals that error.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.R
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class PlaceOrderAuthErrorDialog(val fragment: CheckoutStepThreeFragment) : Function1<Unit, Unit> {

    override fun invoke(unused: Unit) {
        // When the fragment has no context, as when it is not attached, the alert is skipped.
        fragment.context?.let { context ->
            AlertDialogs.showAlertDialogWithDefaults(context = context, title = R.string.checkout_review_place_order_error_auth_title, message = R.string.checkout_review_place_order_error_auth_message, positiveButtonMessage = R.string.checkout_review_place_order_error_auth_cta)
        }
    }
}
