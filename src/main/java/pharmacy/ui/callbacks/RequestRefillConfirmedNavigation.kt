/*
 * Ends the refill flow by popping the back stack to the prescriptions screen, removing that screen
 * too, then posting a global action to the pharmacy screen.
 */
package pharmacy.ui.callbacks

import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillConfirmationFragment

class RequestRefillConfirmedNavigation(private val fragment: RequestRefillConfirmationFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.popBackStackTo(R.id.myPrescriptionsFragment, inclusive = true)
        fragment.postAction(ActionOnlyNavDirections(R.id.action_global_to_fragment_pharmacy))
    }
}
