/*
 * Maps any throwable to the same alert, whose last three fields are the notification settings
 * error title, message and button strings resolved by the view model; the throwable itself is
 * never read.
 */
package app.account

import app.alerts.AlertData
import com.allelin.shoppersdrugmart.R

internal class NotificationErrorDialogMapper (private val settingsViewModel: NotificationPreferencesViewModel) : (Throwable) -> AlertData {
  override fun invoke(p1: Throwable) = AlertData(
      "",
      "",
      settingsViewModel.stringResolver(R.string.pharmacy_account_notification_settings_error_title),
      settingsViewModel.stringResolver(R.string.pharmacy_account_notification_settings_error_message),
      settingsViewModel.stringResolver(R.string.pharmacy_account_notification_settings_error_ok_button))
}
