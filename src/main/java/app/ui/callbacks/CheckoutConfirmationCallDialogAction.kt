/*
 * Opens a customer-service dialog from the checkout confirmation screen, but only when the
 * fragment has a context. The dialog's positive button runs CheckoutConfirmationCallback for the
 * same fragment.
 */
package app.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutConfirmationFragment

class CheckoutConfirmationCallDialogAction(
    private val fragment: CheckoutConfirmationFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.context?.let {
            // The last two string resources label the call and cancel buttons, and only the call
            // button is given a handler here.
            AlertDialogs.showAlertDialogWithDefaults(it,
                R.string.checkout_confirmation_customer_service_dialog_title,
                R.string.contact_us_beauty_call_cta,
                R.string.checkout_confirmation_customer_service_dialog_call_button_cta,
                R.string.checkout_confirmation_customer_service_dialog_cancel_button_cta,
                onPositiveClick = CheckoutConfirmationCallback(fragment))
        }
    }
}
