/*
 * Reports any challenge error to the security challenge screen as a failure, without reading the
 * error's contents.
 */
package pharmacy.ui.callbacks

import app.errors3.ChallengeError
import com.allelin.shoppersdrugmart.pharmacy.ui.SecurityChallengeFragment

internal class SecurityChallengeLambda(
  private val fragment: SecurityChallengeFragment
) : Function1<ChallengeError, Unit> {
  public override operator fun invoke(it: ChallengeError) { fragment.onChallengeFailed() }
}
