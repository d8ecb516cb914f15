/*
 * Takes the prescriptions and pharmacy store chosen in refill step two and navigates to the refill
 * pick-up screen with them.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepTwoFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps.PharmacyStore
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps.Prescription

class RequestRefillStepTwoPrescriptionsHandler(private val fragment: RequestRefillStepTwoFragment) :
    Function1<Pair<List<Prescription>, PharmacyStore>, Unit> {
    override fun invoke(values: Pair<List<Prescription>, PharmacyStore>) {
        val (prescriptions, pharmacyStore) = values
        // The prescription list is copied into a new array for the navigation arguments, and the
        // third argument is always passed as null.
        fragment.navigate(
            ActionRequestRefillStepTwoFragmentToRequestRefillPickUpFragment(
                prescriptions.toTypedArray(),
                pharmacyStore,
                null
            )
        )
    }
}
