/*
 * Turns a Unit signal from the third auto-payment step into an argument-free navigation request to
 * the confirmation destination, handed to the step-three fragment's postAction.
 */
package pharmacy.ui.callbacks

import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepThreeFragment

class AutoPaymentStepThreeNavigationAction(
    private val stepThreeFragment: PharmacyAutoPaymentStepThreeFragment
) : Function1<Unit, Unit> {
    override fun invoke(i: Unit) = stepThreeFragment.postAction(
        ActionOnlyNavDirections(R.id.action_pharmacyAutoPaymentStepThreeFragment_to_pharmacyAutoPaymentConfirmationFragment)
    )
}
