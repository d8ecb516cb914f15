/*
 * Builds the refill review data from a triple holding an ignored string, the chosen pickup slot
 * and time, and a refill event. The prescriptions, store and account type come from
 * owner.refillStep.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupSlot
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupTime
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepFourData
import pharmacy.model.FamilyMemberEvent
import pharmacy.model.RefillState

class RefillReviewCombiner(
    private val owner: PrescriptionRefillViewModel
) : (Any) -> Any {
    override fun invoke(
        t: Any
    ): Any {
        val (_, transferDetails, request) = t as Triple<
            String?,
            Pair<PickupSlot, PickupTime>,
            FamilyMemberEvent>
        val refillData = owner.refillStep
        val prescriptionList = refillData.prescriptionList
        val (selectedSlot, selectedPickUpTime) = transferDetails
        // The event must be RefillState.Success. Any other event makes this cast throw
        // ClassCastException.
        val daysToHold = (request as RefillState.Success).response.daysToHold
        val store = refillData.store
        val accountType = refillData.accountType

        return RefillStepFourData(
            prescriptionList,
            store,
            accountType,
            selectedSlot,
            selectedPickUpTime,
            daysToHold
        )
    }
}
