/*
 * Picks the on or off notification-settings success message for a toggle state and resolves it to
 * text through the owner's stringResolver.
 */
package app.account

import com.allelin.shoppersdrugmart.R

class NotificationStatusTextResolver(
        private val notificationSettings: ErrorMapperOwner)
    : Function1<Boolean, String> {

    override fun invoke(state: Boolean): String {
        // True selects the "on" success message and false selects the "off" one.
        return if (state) {
            notificationSettings.stringResolver
                    .invoke(R.string.pharmacy_account_notification_settings_text_on_success_message)
        } else {
            notificationSettings.stringResolver
                    .invoke(R.string.pharmacy_account_notification_settings_text_off_success_message)
        }
    }
}
