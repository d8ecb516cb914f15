/*
 * Opens prescription details for a selection pair. The first value is passed as the first
 * argument, and the second value, which may be null, becomes the current account type.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsFragment

class PrescriptionSelected(private val fragment: MyPrescriptionsFragment): Function1<Pair<String, DRxAccountType?>, Unit> {
    override fun invoke(selection: Pair<String, DRxAccountType?>) {
        fragment.navigate(ActionMyPrescriptionsToDetails(selection.first, currentAccountType = selection.second))
    }
}
