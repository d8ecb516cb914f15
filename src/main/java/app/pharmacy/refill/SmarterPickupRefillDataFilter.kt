package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData

/**
 * Short-circuits: pharmacy eligibility is checked only when the flag is true.
 */
object SmarterPickupRefillDataFilter : (Pair<Boolean, RefillStepThreeData>) -> Boolean {
    override fun invoke(p1: Pair<Boolean, RefillStepThreeData>): Boolean = with(p1){
        return first && second.store.isEligibleSmarterPickup
    }
}
