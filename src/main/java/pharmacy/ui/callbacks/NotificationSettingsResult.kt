/*
 * Reports the result of saving notification settings with one of two alerts. On success, the
 * dialog's positive button runs RxNotificationBackAction for the fragment. On failure, an error
 * dialog with default buttons is shown.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.RxNotificationFragment
import app.ui.helpers.AlertDialogs

class NotificationSettingsResult(private val fragment: RxNotificationFragment) : Function1<Boolean, Unit> {
    override fun invoke(isSuccess: Boolean) {
        // In both branches the dialog is skipped when the fragment's context is null.
        if (isSuccess) {
            fragment.context?.let { context ->
                AlertDialogs.showAlertDialogWithDefaults(
                    context,
                    R.string.rx_notification_settings_success_title,
                    R.string.rx_notification_settings_success_detail,
                    onPositiveClick = RxNotificationBackAction(fragment)
                )
            }
        } else {
            fragment.context?.let { context ->
                AlertDialogs.showAlertDialogWithDefaults(
                    context,
                    R.string.rx_notification_settings_error_title,
                    R.string.rx_notification_settings_error_detail
                )
            }
        }
    }
}
