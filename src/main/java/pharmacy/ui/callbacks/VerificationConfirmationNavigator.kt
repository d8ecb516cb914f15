/*
 * On each Unit event from the step two search screen, posts the navigation action to the
 * verification confirmation screen.
 */
package pharmacy.ui.callbacks

import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment

/**
 * Navigates from the step two search to the verification confirmation.
 */
class VerificationConfirmationNavigator(
    private val fragment: PharmacyVerificationStepTwoSearchFragment
) : (Unit) -> Unit {
    /**
     * The move goes through the fragment's postAction instead of navigating here, and
     * ActionOnlyNavDirections sends only the action id, with no arguments.
     */
    override fun invoke(unit: Unit) {
        fragment.postAction(ActionOnlyNavDirections(R.id.action_pharmacyVerificationStepTwoSearchFragment_to_verificationConfirmationFragment))
    }
}
