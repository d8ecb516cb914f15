package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData

/**
 * Rejects only the combination of a set shared-card flag and a store that is eligible
 * for smarter pickup.
 */
object SmarterPickupEligibilityFilter :
    (Pair<Boolean, RefillStepThreeData>) -> Boolean {
    override fun invoke(data: Pair<Boolean, RefillStepThreeData>): Boolean {
        val (isSharedCard, pharmacyItem) = data
        // This is true unless the card is shared and the store is smarter-pickup eligible.
        return !isSharedCard || !pharmacyItem.store.isEligibleSmarterPickup
    }
}
