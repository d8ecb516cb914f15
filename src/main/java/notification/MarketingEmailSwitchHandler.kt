package notification

import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment

/** Shows whether the account takes marketing emails. */
class MarketingEmailSwitchHandler(private val fragment: NotificationSettingsConsolidationFragment) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        fragment.binding.emailMeToggle.isChecked = enabled
    }
}
