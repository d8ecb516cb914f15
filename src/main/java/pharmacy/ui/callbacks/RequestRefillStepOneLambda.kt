/*
 * Sends the main tab to the pharmacy verification search screen when step one signals. The Unit
 * input carries no data.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepOneFragment

internal class RequestRefillStepOneLambda(
  private val fragment: RequestRefillStepOneFragment
) : Function1<Unit, Unit> {
  public override operator fun invoke(it: Unit) { fragment.navigateMainTab(R.id.pharmacyVerificationStepTwoSearchFragment) }
}
