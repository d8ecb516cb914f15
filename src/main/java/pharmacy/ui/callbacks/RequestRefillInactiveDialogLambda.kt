/*
 * A Unit callback for the third refill request step that shows an error dialog saying the patient
 * is inactive, with an OK button.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepThreeFragment

/** Shows the inactive patient error for a refill request while the fragment is attached. */
internal class RequestRefillInactiveDialogLambda(private val fragment: RequestRefillStepThreeFragment) : (Unit) -> Unit {
    override operator fun invoke(unit: Unit) {
        // The dialog is skipped when the fragment has no context.
        fragment.context?.let {
            // The arguments are positional: context, then title, body and button text.
            AlertDialogs.showAlertDialogWithDefaults(
                it, R.string.pharmacy_request_refill_error_title_patient_inactive,
                R.string.pharmacy_request_refill_error_body_patient_inactive,
                R.string.pharmacy_request_refill_error_ok_cta
            )
        }
    }
}
