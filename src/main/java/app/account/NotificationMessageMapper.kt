/*
 * Chooses the success message for a marketing notification toggle: the on message for true and the
 * off message for false. The chosen message is resolved through the view model's stringResolver.
 */
package app.account

import com.allelin.shoppersdrugmart.R

class NotificationMessageMapper(val stringResolver: NotificationSettingsViewModel) :
    (Boolean) -> String {
    override fun invoke(state: Boolean): String = stringResolver.stringResolver(
        if (state)
            R.string.pharmacy_account_notification_settings_marketing_notification_on_success_message
        else
            R.string.pharmacy_account_notification_settings_marketing_notification_off_success_message
    )
}
