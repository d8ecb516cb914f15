package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment

/**
 * Performs a click on the second setting row's toggle, so the toggle's own click handling runs.
 */
class NotificationSecondToggleClicker(private val fragment: NotificationSettingsConsolidationFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.binding.secondSettingRow.toggle.root.performClick()
    }
}
