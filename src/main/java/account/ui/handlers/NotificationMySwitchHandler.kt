package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment

class NotificationMySwitchHandler(private val fragment: NotificationSettingsConsolidationFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // Setting isChecked from code still fires any change listener attached to the switch.
        fragment.binding.mySwitch.isChecked = p1
    }
}
