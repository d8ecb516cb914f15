/*
 * Calls AlertDialogs.showAlertDialogWithDefaults on the activity with the account-deletion-pending
 * title, message and button strings. Nothing here checks for a dialog that is already open, so
 * every call asks for a new one.
 */
package app.onboarding

import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.MainActivity

class AccountDeletionErrorHandler(private val activity: MainActivity) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        AlertDialogs.showAlertDialogWithDefaults(activity,
            title = R.string.account_deletion_pending_error_title,
            message = R.string.account_deletion_pending_error_message,
            positiveButtonMessage = R.string.account_deletion_pending_error_cta)
    }
}
