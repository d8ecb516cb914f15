/*
 * Shows the consolidation notification error alert by building AlertData from the header, body and
 * OK texts and passing it to showAlertDialogData.
 */
package account.ui.handlers

import app.alerts.AlertData
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment

class NotificationErrorDialog(val fragment: NotificationSettingsConsolidationFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // The strings are resolved only when a context exists, so nothing runs on a detached
        // fragment, where getString would throw.
        fragment.context?.let { ctx ->
            val title = fragment.getString(
                R.string.pharmacy_account_verification_step1_notification_error_header_consolidation
            )
            val bodyText = fragment.getString(
                R.string.pharmacy_account_verification_step1_notification_error_body_consolidation
            )
            val positiveLabel = fragment.getString(R.string.pharmacy_account_verification_step1_error_ok_CTA)
            AlertDialogs.showAlertDialogData(
                context = ctx,
                alertData = AlertData(positiveMessage = positiveLabel, title = title, message = bodyText)
            )
        }
    }
}
