/*
 * Resolves the success message for a changed email notification setting. It picks the on text for
 * true and the off text for false.
 */
package app.account

import com.allelin.shoppersdrugmart.R

class EmailNotificationMessageMapper(private val stringProvider: NotificationSettingsViewModel) :
    (Boolean) -> String {
    override fun invoke(state: Boolean): String {
        return stringProvider.stringResolver(
            if (state) {
                R.string.pharmacy_account_notification_settings_email_on_success_message
            } else {
                R.string.pharmacy_account_notification_settings_email_off_success_message
            }
        )
    }
}
