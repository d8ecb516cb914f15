/*
 * Sets the security challenge screen's action bar title from a flag. True selects the security
 * question login title, and false selects the account-locked title.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.SecurityChallengeFragment

class SecurityChallengeTitleUpdater(
    private val fragment: SecurityChallengeFragment
) : Function1<Boolean, Unit> {
    override fun invoke(drxUnlock: Boolean) {
        val securityChallengeTitle = if (drxUnlock) {
            R.string.pharmacy_account_security_question_login_title
        } else {
            R.string.pharmacy_account_security_challenge_locked_title
        }
        fragment.setActionBarTitle(fragment.getString(securityChallengeTitle))
    }
}
