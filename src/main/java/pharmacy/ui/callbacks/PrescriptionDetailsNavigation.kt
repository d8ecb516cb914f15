/*
 * Unpacks a pair of patch data and an optional account type and posts the action that leads from
 * prescription details to the notification screen.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDetailsFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PatchPrescriptionData

class PrescriptionDetailsNavigation(
    private val fragment: PrescriptionDetailsFragment
) : (Pair<Any?, Any?>) -> Unit {
    override fun invoke(results: Pair<Any?, Any?>) {
        // The first element must be non-null PatchPrescriptionData, while the second may be null;
        // a wrong type in either throws ClassCastException.
        val patchPrescriptionData = results.first as PatchPrescriptionData
        val accountType = results.second as DRxAccountType?
        fragment.postAction(PrescriptionDetailsToRxNotificationAction(patchPrescriptionData, accountType))
    }
}
