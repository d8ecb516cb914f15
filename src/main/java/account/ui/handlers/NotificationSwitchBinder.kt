/*
 * Sets the notification screen's phone switch to the Boolean it is invoked with, keeping the
 * switch in step with that value.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment

class NotificationSwitchBinder(private val fragment: NotificationSettingsConsolidationFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.binding.phoneSwitch.isChecked = it
    }
}
