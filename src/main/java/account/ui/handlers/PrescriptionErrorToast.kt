/*
 * Ignores the event value and shows an alert dialog with the prescription-detail error title and
 * message, using the view's context.
 */
package account.ui.handlers

import android.view.View
import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R

class PrescriptionErrorToast(private val view: View) : (Any?) -> Unit {

    override fun invoke(param: Any?) {

        showAlertDialogWithDefaults(
            view.context,
            R.string.pharmacy_prescription_detail_error_title,
            R.string.pharmacy_prescription_detail_error_details,
        )
    }
}
