/*
 * Shows the general security challenge error dialog, with its detail message and button label
 * taken from resources, and hands the dialog a SecurityChallengeCallback bound to the same
 * fragment.
 */
package pharmacy.ui.callbacks

import app.alerts.AlertData
import app.ui.helpers.AlertDialogs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.SecurityChallengeFragment

class SecurityChallengeErrorCallback(
    private val fragment: SecurityChallengeFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // No dialog appears when the fragment has no context.
        fragment.context?.let {
            AlertDialogs.showAlertDialogData(it, AlertData(
                message = fragment.getString(R.string.pharmacy_account_security_challenge_error_general_detail),
                positiveMessage = fragment.getString(R.string.pharmacy_account_security_challenge_error_general_cta)
            ), SecurityChallengeCallback(fragment))
        }
    }
}
