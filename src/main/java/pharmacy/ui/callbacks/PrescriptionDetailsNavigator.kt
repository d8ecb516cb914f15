/*
 * Navigates from prescription details to the request refill flow. Only the store id of the emitted
 * RefillStepThreeData is passed on, and the rest of the data is not used.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDetailsFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData

class PrescriptionDetailsNavigator(private val fragment: PrescriptionDetailsFragment) :
    (RefillStepThreeData) -> Unit {
    override fun invoke(refillData: RefillStepThreeData) {
        fragment.navigate(
            PrescriptionDetailsToRequestRefillAction(refillData.store.id)
        )
    }
}
