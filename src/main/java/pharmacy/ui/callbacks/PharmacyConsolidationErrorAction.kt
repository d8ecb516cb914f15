/*
 * A callback that shows a received error message, as given, in a dialog on the consolidation
 * verification fragment, with a fixed error title and an okay button.
 */
package pharmacy.ui.callbacks

import android.content.Context
import app.alerts.AlertData
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment
import kotlin.jvm.internal.Lambda

internal class PharmacyConsolidationErrorAction(
    @JvmField val fragment: PharmacyVerificationStepOneConsolidationFragment
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(message: String) {
        val context: Context? = fragment.context
        // This check comes first because getString needs an attached fragment; when the fragment
        // is detached, nothing is shown.
        if (context != null) {
            val title = fragment.getString(R.string.my_prescriptions_error_title)
            val okay = fragment.getString(R.string.pharmacy_account_security_challenge_okay_button)
            AlertDialogs.showAlertDialogData(context, AlertData(title = title, message = message, positiveMessage = okay))
        }
    }
}
