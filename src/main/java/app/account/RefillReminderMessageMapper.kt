/*
 * Picks the refill-reminder success message for the new on or off state and resolves it through
 * the view model's stringResolver.
 */
package app.account

import com.allelin.shoppersdrugmart.R

class RefillReminderMessageMapper(
    private val viewModel: NotificationSettingsViewModel
) : (Boolean) -> String {

    override fun invoke(state: Boolean): String {
        // True selects the on message and false selects the off message.
        return viewModel.stringResolver(
            if (state) {
                R.string.pharmacy_account_notification_settings_refill_reminders_on_success_message
            } else {
                R.string.pharmacy_account_notification_settings_refill_reminders_off_success_message
            }
        )
    }
}
