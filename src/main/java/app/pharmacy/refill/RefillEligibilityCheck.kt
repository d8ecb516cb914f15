/*
 * Decides whether the refill step can proceed, using the step items, the phone-verified flag and
 * the smarter-pickup flag.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

class RefillEligibilityCheck(
    private val refillState: RequestRefillStepTwoViewModel,
) : (Triple<Triple<*, MutableList<TypeOption>, *>, Boolean, Boolean>) -> Boolean {

    override fun invoke(tripleRefillStateBBD: Triple<Triple<*, MutableList<TypeOption>, *>, Boolean, Boolean>): Boolean {
        val requestRefillItems = tripleRefillStateBBD.first
        val phoneVerified = tripleRefillStateBBD.second
        val smarterPickup1 = tripleRefillStateBBD.third
        // True needs at least one selected Prescription plus any one of these: smarter pickup off,
        // the store ineligible for smarter pickup, or the phone unverified. For example, one
        // selected item with the flag on, an eligible store and a verified phone gives false.
        return requestRefillItems.second.filterIsInstance<RequestRefillSteps.Prescription>().filter { prescription ->
            prescription.isSelected
        }.isNotEmpty() && (!smarterPickup1 ||
                !refillState.pharmacyStore.isEligibleSmarterPickup ||
                !phoneVerified)
    }
}
