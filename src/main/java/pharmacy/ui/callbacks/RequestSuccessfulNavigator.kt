/*
 * Tracks the set up automatic payments event, then moves the user to the setup screen from the
 * pharmacy screen.
 */
package pharmacy.ui.callbacks

import app.actions.SetUpAutomaticPaymentsAction
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestSuccessfulFragment

class RequestSuccessfulNavigator(private val fragment: RequestSuccessfulFragment) :
    (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.flowContext.track(SetUpAutomaticPaymentsAction())
        // With inclusive = false the pharmacy fragment stays on the stack and only the entries
        // above it are removed before the next navigation.
        fragment.popBackStackTo(
            R.id.pharmacyFragment,
            inclusive = false
        )
        fragment.navigateMainTab(R.id.setupAutomaticPaymentsFragment)
    }
}
