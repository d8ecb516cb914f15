/*
 * Builds a cancelable alert dialog about prescription notifications. Its positive button is wired
 * to NotificationSettingsSendAction, which sends on the view model's email click stream. Its
 * negative button is wired to NotificationSettingsUpdateAction, which sends on the text click
 * stream.
 */
package account.ui.handlers

import app.alerts.AlertData
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment

/**
 * Shows the prescription notification alert dialog.
 */
class NotificationAlertDialogShower(private val fragment: NotificationSettingsConsolidationFragment) :
    Function1<Any?, Unit> {
    /**
     * The argument is ignored, so any emission of any value opens the dialog.
     */
    override fun invoke(p0: Any?) {
        // Nothing is shown while the fragment has no context, and this check also keeps the
        // Fragment.getString calls below from running while the fragment is detached.
        fragment.context?.let { context ->
            AlertDialogs.buildAlertDialog(
                context = context,
                alertData = AlertData(
                    title = fragment.getString(R.string.pharmacy_account_verification_step1_prescription_notification_alert_title),
                    message = fragment.getString(R.string.pharmacy_account_verification_step1_prescription_notification_alert_message),
                    positiveMessage = fragment.getString(R.string.pharmacy_account_verification_step1_prescription_notification_alert_email),
                    negativeMessage = fragment.getString(R.string.pharmacy_account_verification_step1_prescription_notification_alert_sms)
                ),
                cancelable = true,
                onPositiveClick = NotificationSettingsSendAction(fragment),
                onNegativeClick = NotificationSettingsUpdateAction(fragment)
            )
        }
    }
}
