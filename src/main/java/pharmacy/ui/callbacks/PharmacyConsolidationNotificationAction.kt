/*
 * A callback that shows a fixed notification error on the consolidation verification fragment. The
 * title, body and okay button all come from string resources.
 */
package pharmacy.ui.callbacks

import android.content.Context
import app.alerts.AlertData
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment
import kotlin.jvm.internal.Lambda

internal class PharmacyConsolidationNotificationAction(
    @JvmField val fragment: PharmacyVerificationStepOneConsolidationFragment
) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        val context: Context? = fragment.context
        // The three getString calls would throw on a detached fragment, so this context check
        // guards them as well as the dialog.
        if (context != null) {
            val title = fragment.getString(R.string.pharmacy_account_verification_step1_notification_error_header_consolidation)
            val message = fragment.getString(R.string.pharmacy_account_verification_step1_notification_error_body_consolidation)
            val okay = fragment.getString(R.string.pharmacy_account_verification_step1_error_ok_CTA)
            AlertDialogs.showAlertDialogData(context, AlertData(title = title, message = message, positiveMessage = okay))
        }
    }
}
