package pharmacy.ui.callbacks

import app.errors.Verified
import com.allelin.shoppersdrugmart.pharmacy.ui.SecurityChallengeFragment

/**
 * Callback that dismisses the security challenge
 */
internal class SecurityChallengeDismissAction(
    val fragment: SecurityChallengeFragment,
) : ((Verified) -> Unit) {
    /**
     * A verified answer dismisses the challenge.
     */
    override fun invoke(value: Verified) {
        fragment.dismissChallenge()
    }
}
