package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.SecurityChallengeFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.DRxAccountLockedType

/** Navigates to the locked account screen for a forgotten security answer. */
internal class SecurityChallengeForgotAnswerLambda(private val fragment: SecurityChallengeFragment) : (Unit) -> Unit {
    override operator fun invoke(unit: Unit) {
        // The locked screen is given ForgotSecurityAnswer as its reason, not another lock type.
        fragment.postAction(
            SecurityChallengeToDrxAccountLockedDirections(
                DRxAccountLockedType.ForgotSecurityAnswer
            )
        )
    }
}
