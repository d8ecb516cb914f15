/*
 * Passes each dropdown item chosen in the auto-payment first step to the screen's dropdown layout
 * as its selection, reading the binding at call time.
 */
package pharmacy.ui.callbacks

import account.menu.DropdownItem
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepOneFragment

internal class PharmacyAutoPaymentStepOneLambda(
  private val fragment: PharmacyAutoPaymentStepOneFragment
) : Function1<DropdownItem, Unit> {
  override operator fun invoke(it: DropdownItem) { fragment.binding.dropdownLayout.setSelection(it) }
}
