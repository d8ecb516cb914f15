/*
 * Shows an alert dialog from the third refill-request step saying the pharmacy is unavailable. Its
 * title, body and OK button text come from string resources.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepThreeFragment
import app.ui.helpers.showAlertDialogWithDefaults

class RequestRefillPharmacyUnavailableAction(
    private val stepThreeFragment: RequestRefillStepThreeFragment
) : Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
        // A detached fragment has a null context, so the dialog is skipped. The signal is dropped,
        // not queued for later.
        stepThreeFragment.context?.let { context ->
            context.showAlertDialogWithDefaults(
                title = R.string.pharmacy_request_refill_error_title_pharmacy_unavailable,
                message = R.string.pharmacy_request_refill_error_body_pharmacy_unavailable,
                positiveButtonMessage = R.string.pharmacy_request_refill_error_ok_cta
            )
        }
    }
}
