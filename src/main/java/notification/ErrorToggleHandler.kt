package notification

import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment

/**
 * Text messages chosen in the alert that asks for one way of reminders: the phone switch is
 * tapped, so the choice is saved as a tap on it is.
 */
class ErrorToggleHandler(private val fragment: NotificationSettingsConsolidationFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.binding.phoneSwitch.performClick()
    }
}
