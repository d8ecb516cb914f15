/*
 * Handles a Unit signal from the refill confirmation screen in a fixed order. It logs
 * SetUpAutomaticPaymentsAction, pops the back stack to the prescriptions screen, then opens
 * automatic payments setup in the main tab.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillConfirmationFragment
import app.actions.SetUpAutomaticPaymentsAction

internal class RequestRefillConfirmationNavigator(private val fragment: RequestRefillConfirmationFragment) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        with(fragment) {
            analytics.dispatchAction(SetUpAutomaticPaymentsAction())

            popBackStackTo(R.id.myPrescriptionsFragment, true)
            navigateMainTab(R.id.setupAutomaticPaymentsFragment)
        }
    }
}
