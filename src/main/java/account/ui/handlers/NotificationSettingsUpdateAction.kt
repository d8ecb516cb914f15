package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment

/**
 * Emits on the view model's negative click stream.
 */
class NotificationSettingsUpdateAction(private val fragment: NotificationSettingsConsolidationFragment) :
    Function0<Unit> {
    /**
     * NotificationAlertDialogShower passes this as the dialog's negative action, which is labelled
     * with the SMS string.
     */
    override fun invoke() {
        fragment.notificationViewModel.notifyMeByTextClicked.send(Unit)
    }
}
