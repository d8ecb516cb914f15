/*
 * Ignores its Unit input and asks the pharmacy fragment to navigate to prescription history for
 * the main account type.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyFragment

class MainAccountSelectionAction(private val pharmacyFragment: PharmacyFragment) :
    Function1<Unit, Unit> {
    override fun invoke(i: Unit) =
        pharmacyFragment.postAction(PharmacyToPrescriptionHistoryAction(DRxAccountType.MainAccount))
}
