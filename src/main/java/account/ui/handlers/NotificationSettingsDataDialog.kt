/*
 * Shows an alert built from the given AlertData on the notification settings screen. Its positive
 * button runs a NotificationDataPublisher made from the same fragment and data.
 */
package account.ui.handlers

import app.alerts.AlertData
import app.ui.helpers.showAlertDialogData
import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment

class NotificationSettingsDataDialog(
    private val fragment: NotificationSettingsConsolidationFragment) : (AlertData) -> Unit {
    override fun invoke(data: AlertData) {
        // Nothing is shown while the fragment is detached and its context is null.
        fragment.context?.let { showAlertDialogData(it, data, onPositiveClick = NotificationDataPublisher(fragment, data)) }
    }
}
