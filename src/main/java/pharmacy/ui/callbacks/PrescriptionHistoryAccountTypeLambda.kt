/*
 * Navigates from prescription history to family member selection, putting the account type it is
 * invoked with into PrescriptionHistoryToFamilyMemberSelectionAction.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionHistoryFragment
import kotlin.jvm.internal.Lambda

class PrescriptionHistoryAccountTypeLambda(val historyFragment: PrescriptionHistoryFragment) : Lambda<Unit>(1), (DRxAccountType) -> Unit {
    override fun invoke(accountType: DRxAccountType) {
        historyFragment.navigate(PrescriptionHistoryToFamilyMemberSelectionAction(accountType))
    }
}
