/*
 * Turns any throwable into one generic notification settings error alert, with an empty id and
 * reason and three strings resolved through the view model.
 */
package app.account

import app.alerts.AlertData
import com.allelin.shoppersdrugmart.R

/**
 * Maps any error to the generic notification settings error dialog.
 */
internal class NotificationSettingsErrorMapper(
    private val strings: NotificationSettingsViewModel // resolves localized strings
) : (Throwable) -> AlertData {
    /**
     * The error is never inspected, so every failure yields identical alert text.
     */
    override fun invoke(error: Throwable): AlertData = AlertData(
        id = "",
        reason = "",
        title = strings.stringResolver(R.string.pharmacy_account_notification_settings_error_title),
        message = strings.stringResolver(R.string.pharmacy_account_notification_settings_error_message),
        positiveMessage = strings.stringResolver(R.string.pharmacy_account_notification_settings_error_ok_button)
    )
}
