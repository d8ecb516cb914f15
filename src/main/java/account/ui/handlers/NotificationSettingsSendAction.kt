package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment

/**
 * Emits on the view model's positive click stream.
 */
class NotificationSettingsSendAction(private val fragment: NotificationSettingsConsolidationFragment) :
    Function0<Unit> {
    /**
     * NotificationAlertDialogShower passes this as the dialog's positive action, which is labelled
     * with the email string.
     */
    override fun invoke() {
        fragment.notificationViewModel.notifyMeByEmailClicked.send(Unit)
    }
}
