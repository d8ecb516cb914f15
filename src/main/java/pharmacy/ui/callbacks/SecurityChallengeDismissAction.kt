package pharmacy.ui.callbacks

import app.errors.ErrorEvent
import com.allelin.shoppersdrugmart.pharmacy.ui.SecurityChallengeFragment

/**
 * Callback that dismisses the security challenge
 */
internal class SecurityChallengeDismissAction(
    val fragment: SecurityChallengeFragment,
) : ((ErrorEvent) -> Unit) {
    /**
     * The event's content is ignored; any error dismisses the challenge.
     */
    override fun invoke(value: ErrorEvent) {
        fragment.dismissChallenge()
    }
}
