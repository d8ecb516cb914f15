/*
 * Boolean callback that passes the drxUnlockEnabled flag unchanged to setVisibleOrGone on the
 * security question's forgotten prompt button.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.SecurityChallengeFragment
import app.interop.setVisibleOrGone

class SecurityChallengeForgottenButtonToggle(private val fragment: SecurityChallengeFragment) : Function1<Boolean, Unit> {
    override fun invoke(drxUnlockEnabled: Boolean) {
        fragment.binding.securityQuestionPromptForgottenButton.setVisibleOrGone(drxUnlockEnabled)
    }
}
