/*
 * Writes each emitted value into the notification email input.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment

class NotificationTextHandler(private val fragment: NotificationSettingsConsolidationFragment) :
    (Any?) -> Unit {
    override fun invoke(text: Any?) {
        // The nullable cast lets null through, but any non-String value throws ClassCastException.
        val notificationText = text as String?

        fragment.binding.notificationEmailTextInput.setText(notificationText)
    }
}
