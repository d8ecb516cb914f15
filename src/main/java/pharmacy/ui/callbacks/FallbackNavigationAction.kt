/*
 * Turns a Unit signal on the verification search screen into an argument-free navigation to the
 * step-two fallback destination, sent through the search fragment's postAction.
 */
package pharmacy.ui.callbacks

import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment

class FallbackNavigationAction(private val searchFragment: PharmacyVerificationStepTwoSearchFragment) :
    Function1<Unit, Unit> {
    override fun invoke(it: Unit) = searchFragment.postAction(ActionOnlyNavDirections(
        R.id.action_pharmacyVerificationStepTwoSearchFragment_to_pharmacyVerificationStepTwoFallbackFragment)
    )
}
