/*
 * Turns refill confirmation data into the navigation step after refill request step three and
 * hands it to the fragment's postAction. The Boolean in the pair picks one of two direction types,
 * both built from the same arguments.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepThreeFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillConfirmationData

/**
 * Navigates from [RequestRefillStepThreeFragment] to the next step, choosing the destination by
 * whether DRx renewals are enabled.
 *
 * @param fragment The fragment that navigates.
 */
class RequestRefillStepThreeObserver(
    private val fragment: RequestRefillStepThreeFragment
) : (Pair<RefillConfirmationData, Boolean>) -> Unit {

    override fun invoke(pair: Pair<RefillConfirmationData, Boolean>) {
        // The first element is the confirmation data, and the second tells whether DRx refill is
        // enabled.
        val (confirmationData, drxRefillEnabled) = pair

        // Both branches pass the same eight values in the same order, so adding a field means
        // changing both calls.
        fragment.postAction(
            if (drxRefillEnabled) {
                // The two lists are copied into new arrays here, because both constructors are
                // given arrays.
                RequestRefillStepThreeDirections(
                    confirmationData.estimatedPickupDate,
                    confirmationData.store,
                    confirmationData.prescriptionList.toTypedArray(),
                    confirmationData.confirmFillPrescriptions.toTypedArray(),
                    confirmationData.accountType,
                    confirmationData.pickupDate,
                    confirmationData.pickupTime,
                    confirmationData.daysToHold
                )
            } else {
                // Taken when DRx refill is disabled.
                ActionRequestRefillStepThreeFragmentToRequestRefillConfirmationFragment(
                    confirmationData.estimatedPickupDate,
                    confirmationData.store,
                    confirmationData.prescriptionList.toTypedArray(),
                    confirmationData.confirmFillPrescriptions.toTypedArray(),
                    confirmationData.accountType,
                    confirmationData.pickupDate,
                    confirmationData.pickupTime,
                    confirmationData.daysToHold
                )
            }
        )
    }
}
