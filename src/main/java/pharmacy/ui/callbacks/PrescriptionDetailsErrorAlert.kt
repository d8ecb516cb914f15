/*
 * Shows the prescription-detail error alert only when the flag marks an auto-refill failure. A
 * false flag does nothing.
 */
package pharmacy.ui.callbacks

import android.content.Context
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDetailsFragment

class PrescriptionDetailsErrorAlert(private val fragment: PrescriptionDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(isAutoRefillFailMessage: Boolean) {
        if (isAutoRefillFailMessage) {
            // The dialog needs a context, so a detached fragment skips the alert even when the
            // flag is true.
            fragment.context?.let { context: Context ->
                AlertDialogs.showAlertDialogWithDefaults(
                        context,
                        R.string.pharmacy_prescription_detail_error_title,
                        R.string.pharmacy_prescription_detail_error_details
                )
            }
        }
    }
}
