package pharmacy.ui.callbacks

import app.errors.Unauthorized
import com.allelin.shoppersdrugmart.pharmacy.ui.SecurityChallengeFragment

/** A refused session (401) leaves the challenge for the screen before it. */
class SecurityChallengePreviousNavigator(private val fragment: SecurityChallengeFragment) : Function1<Unauthorized, Unit> {
    override fun invoke(error: Unauthorized) {
        fragment.dispatchBackPressed()
    }
}
