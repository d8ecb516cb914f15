package account.ui.handlers

import app.account.NotificationSettingsViewModel
import app.di5.Option
import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment

class NotificationSettingsTextHandler(
    ui: NotificationSettingsViewModel.UiStreams,
    private val fragment: NotificationSettingsConsolidationFragment
) : Function1<Option<String>, Unit> {
    override fun invoke(p1: Option<String>) {
        // The account's phone number, which text-message reminders go to; none leaves the field empty.
        fragment.binding.notificationPhoneTextInput.setText(p1.getOrNull() ?: "")
    }
}
