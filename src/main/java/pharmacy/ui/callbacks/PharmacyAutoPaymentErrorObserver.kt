/*
 * Shows the add-payment error dialog on the auto payment step two screen, with a retry action as
 * its positive click.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepTwoFragment

/**
 * Shows an error dialog on [PharmacyAutoPaymentStepTwoFragment] when adding a payment fails.
 *
 * @param fragment The fragment that shows the dialog.
 */
class PharmacyAutoPaymentErrorObserver(
    private val fragment: PharmacyAutoPaymentStepTwoFragment
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        // With no context, as when the fragment is not attached, nothing is shown.
        fragment.context?.let {
            // The title and message are resolved to strings here, while the button label goes in
            // as a resource id. PharmacyAutoPaymentStepTwoRetryAction is built on the same
            // fragment to handle the positive click.
            AlertDialogs.showSimpleDialog(
                context = it,
                title = fragment.getString(R.string.drx_add_payment_error_title),
                message = fragment.getString(R.string.drx_add_payment_error_message),
                positiveButtonMessage = R.string.drx_add_payment_error_cta,
                negativeButtonMessage = null,
                onPositiveClick = PharmacyAutoPaymentStepTwoRetryAction(fragment),
                onNegativeClick = null
            )
        }
    }
}
