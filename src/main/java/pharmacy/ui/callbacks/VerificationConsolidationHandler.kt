/*
 * Moves from the consolidation step of verification to the security question screen through the
 * fragment's navigate method.
 */
package pharmacy.ui.callbacks

import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment

class VerificationConsolidationHandler(
  public val fragment: PharmacyVerificationStepOneConsolidationFragment,
) : Function1<Unit, Unit> {
  public override fun invoke(it: Unit) {
    // ActionOnlyNavDirections carries only the action id, so no arguments are passed.
    fragment.navigate(ActionOnlyNavDirections(R.id.action_pharmacyVerificationStepOneConsolidationFragment_to_verificationSecurityQuestionFragment))
  }
}
