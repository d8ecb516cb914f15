/*
 * Shows the generic refill request error alert on step three, with call and dismiss buttons. The
 * call button runs RequestRefillStepThreeAction, built with the same fragment.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepThreeFragment
import app.ui.helpers.AlertDialogs

class RefillErrorDialog(private val fragment: RequestRefillStepThreeFragment): Function1<Unit, Unit> {
    override fun invoke(handler: Unit) {
        // The alert is skipped when the fragment has no context.
        fragment.context?.let { context ->
            AlertDialogs.showAlertDialogWithDefaults(
                context,
                title = R.string.pharmacy_request_refill_error_title_generic,
                message = R.string.pharmacy_request_refill_error_body_generic,
                positiveButtonMessage = R.string.pharmacy_request_refill_error_call_cta,
                negativeButtonMessage = R.string.pharmacy_request_refill_error_dismiss_cta,
                onPositiveClick = RequestRefillStepThreeAction(fragment)
            )
        }
    }
}
