package account.ui.handlers

import app.alerts.AlertData
import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment

/**
 * Publishes the given data to the notification settings state.
 */
class NotificationDataPublisher(
    private val fragment: NotificationSettingsConsolidationFragment,
    private val data: AlertData
) : () -> Unit {
    override fun invoke() {
        // The data is fixed at construction, so every call republishes the same value.
        fragment.notificationViewModel.alertClicked.accept(data)
    }
}
