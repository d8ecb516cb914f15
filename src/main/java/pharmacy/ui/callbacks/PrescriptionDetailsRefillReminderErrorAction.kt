/*
 * Boolean callback that shows the prescription detail error alert only when passed true.
 */
package pharmacy.ui.callbacks

import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDetailsFragment

class PrescriptionDetailsRefillReminderErrorAction(private val fragment: PrescriptionDetailsFragment) : Function1<Boolean, Unit> {
    override fun invoke(isRefillReminderFailMessage: Boolean) {
        // A false value does nothing here; it never closes an alert that is already open. A
        // missing context also skips the alert.
        if (isRefillReminderFailMessage) {
            fragment.context?.showAlertDialogWithDefaults(
                title = R.string.pharmacy_prescription_detail_error_title,
                message = R.string.pharmacy_prescription_detail_error_details
            )
        }
    }
}
