/*
 * Turns a pair of store details input and account type into a navigation action toward the store
 * details screen and posts it through the prescription history fragment.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionHistoryFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreDetailsInputData

class PrescriptionHistoryNavigateCallback(private val fragment: PrescriptionHistoryFragment) : (Pair<StoreDetailsInputData, DRxAccountType>) -> Unit {
    override fun invoke(data: Pair<StoreDetailsInputData, DRxAccountType>) {
        // The pair's first value is the store details input and its second is the account type,
        // passed to the action in that order.
        fragment.postAction(
            ActionPrescriptionHistoryToMyPrescriptionsStoreDetails(data.first, data.second)
        )
    }
}
