/*
 * Copies each Boolean it receives onto the checked state of the refill reminders switch.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment

class NotificationSwitchHandler(
    val fragment: NotificationSettingsConsolidationFragment,
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        fragment.binding.refillRemindersSwitch.isChecked = it
    }
}
