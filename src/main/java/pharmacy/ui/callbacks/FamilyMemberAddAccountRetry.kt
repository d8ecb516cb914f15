/*
 * Wraps a call to dialCallForHelp(1) on the add-account fragment as a no-argument callback.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountStepOneFragment

class FamilyMemberAddAccountRetry(
  public val fragment: FamilyMemberAddAccountStepOneFragment,
) : Function0<Unit> {
  public override fun invoke() {
    fragment.dialCallForHelp(1)
  }
}
