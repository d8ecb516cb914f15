/*
 * A no-argument callback that tells the prescription details fragment to refresh its prescription
 * details.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDetailsFragment

class RefreshPrescriptionDetailsAction(private val detailsFragment: PrescriptionDetailsFragment): Function0<Unit> {
    override fun invoke() {
        detailsFragment.refreshPrescriptionDetails()
    }
}
