/*
 * Ignores its Unit argument and navigates the step two auto payment fragment to step three, using
 * an action that carries no arguments.
 */
package pharmacy.ui.callbacks

import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepTwoFragment

class PharmacyAutoPaymentStepTwoNavigator(val receiver: PharmacyAutoPaymentStepTwoFragment) : (Unit) -> Unit {
  override fun invoke(unit: kotlin.Unit) {
    receiver.navigate(
        ActionOnlyNavDirections(R.id.action_pharmacyAutoPaymentStepTwoFragment_to_pharmacyAutoPaymentStepThreeFragment)
    )
  }
}
