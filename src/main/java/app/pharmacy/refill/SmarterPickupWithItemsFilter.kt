package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

class SmarterPickupWithItemsFilter : (Pair<List<*>, RequestRefillSteps.PharmacyStore>) -> Boolean {
    /**
     * Needs a non-empty list and a store eligible for smarter pickup.
     */
    override fun invoke(
        pair: Pair<List<*>, RequestRefillSteps.PharmacyStore>
    ) = pair.first.isNotEmpty() && pair.second.isEligibleSmarterPickup
}
