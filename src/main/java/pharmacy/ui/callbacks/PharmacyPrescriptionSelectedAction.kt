/*
 * Callback that navigates from the pharmacy fragment to prescription details for the given
 * prescription id, always passing null as the second argument.
 */
package pharmacy.ui.callbacks

import app.contentful.ActionGlobalPrescriptionDetailsFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyFragment

class PharmacyPrescriptionSelectedAction(private val fragment: PharmacyFragment) : Function1<String, Unit> {
    override fun invoke(prescriptionId: String) {
        fragment.navigate(
            ActionGlobalPrescriptionDetailsFragment(prescriptionId, null)
        )
    }
}
