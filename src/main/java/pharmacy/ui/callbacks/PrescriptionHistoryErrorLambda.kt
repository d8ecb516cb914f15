/*
 * Callback that shows the default prescriptions error alert on the history screen when it is given
 * true.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionHistoryFragment
import app.ui.helpers.AlertDialogs

class PrescriptionHistoryErrorLambda(private val fragment: PrescriptionHistoryFragment) : Function1<Boolean, Unit> {
    override fun invoke(showError: Boolean) {
        // A value of false does nothing, so this callback never dismisses an alert that is already
        // shown. When the fragment has no context, the alert is also skipped.
        if (showError) {
            fragment.context?.let { context ->
                AlertDialogs.showAlertDialogWithDefaults(
                    context,
                    R.string.my_prescriptions_error_title,
                    R.string.my_prescriptions_error_details,
                )
            }
        }
    }
}
