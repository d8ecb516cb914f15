/*
 * Callback for choosing a store in refill step one: it builds RequestRefillStepOneToStepTwoArgs
 * from the chosen store, with null as the second argument, and navigates with it.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepOneFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

internal class RequestRefillStoreSelectedHandler(private val fragment: RequestRefillStepOneFragment) :
    Function1<RequestRefillSteps.PharmacyStore, Unit> {

    override fun invoke(pharmacyStore: RequestRefillSteps.PharmacyStore) {
        val action = RequestRefillStepOneToStepTwoArgs(pharmacyStore, null)
        fragment.navigate(directions = action)
    }
}
