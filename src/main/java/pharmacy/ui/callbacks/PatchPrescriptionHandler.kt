/*
 * Takes a pair of prescription patch data and an account type, and posts a navigation action from
 * the prescriptions screen to the Rx notification destination carrying both values.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PatchPrescriptionData

class PatchPrescriptionHandler(private val prescriptionsFragment: MyPrescriptionsFragment) : (Pair<PatchPrescriptionData, DRxAccountType>) -> Unit {
    override fun invoke(it: Pair<PatchPrescriptionData, DRxAccountType>) {
        // Inside with, first is the patch data and second is the account type. They are passed to
        // the action in that order.
        with(it) {
            prescriptionsFragment.postAction(
                    ActionMyPrescriptionsFragmentToRxNotificationFragment(first, second)
            )
        }
    }
}
