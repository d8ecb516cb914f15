/*
 * Handles the result of a security challenge, given as an error and a Boolean. When the Boolean is
 * true it navigates to the account-locked screen with the AccountLocked type and ignores the
 * error. When it is false it shows a one-button alert with the error's message as its body. The
 * alert's button runs a SecurityChallengeLockedAction tied to the same fragment.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import app.alerts.AlertData
import app.errors3.ErrorWithMessage
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.pharmacy.ui.SecurityChallengeFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.DRxAccountLockedType

internal class SecurityChallengeUnlockHandler(private val fragment: SecurityChallengeFragment) :
    Function1<Pair<ErrorWithMessage, Boolean>, Unit> {

    override fun invoke(sender: Pair<ErrorWithMessage, Boolean>) {
        val (error, drxUnlock) = sender
        if (drxUnlock) {
            //if unlocked successfully, navigate to DRxAccountLocked
            val action = SecurityChallengeToDrxAccountLockedDirections(DRxAccountLockedType.AccountLocked)
            fragment.navigate(directions = action)
        } else {
            //if locked or error, show a retry dialog with the error message.
            val dialogMessage = error.message
            // A fragment with no context, such as one that is detached, shows no dialog and the
            // result is dropped.
            fragment.context?.let {
                // The dialog has only a positive button, and clicking it runs
                // SecurityChallengeLockedAction built with this fragment.
                AlertDialogs.showAlertDialogData(
                    context = it, alertData = AlertData(
                        title = fragment.getString(R.string.pharmacy_account_security_challenge_retry_title),
                        message = dialogMessage,
                        positiveMessage = fragment.getString(R.string.pharmacy_account_security_challenge_okay_button)
                    ), onPositiveClick = SecurityChallengeLockedAction(fragment = fragment)
                )
            }
        }
    }
}
