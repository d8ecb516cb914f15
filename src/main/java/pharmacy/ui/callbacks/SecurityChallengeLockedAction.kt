/*
 * Takes no input and navigates from the security challenge to the locked screen, always passing
 * the AccountLocked type whatever state led here.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.SecurityChallengeFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.DRxAccountLockedType
import kotlin.jvm.internal.Lambda

// Opens the account locked screen from the security challenge
internal class SecurityChallengeLockedAction(val fragment: SecurityChallengeFragment) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke(): Unit {
    fragment.navigate(
      SecurityChallengeToDrxAccountLockedDirections(
        DRxAccountLockedType.AccountLocked
      )
    )
  }
}
