package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

internal object EnabledSmarterPickupStoreFilter : (Triple<Any?, Boolean, RequestRefillSteps.PharmacyStore>) -> Boolean {
    /**
     * The first element is ignored. Passes only when the flag and store eligibility are both true.
     */
    override fun invoke(it: Triple<Any?, Boolean, RequestRefillSteps.PharmacyStore>) = it.second && it.third.isEligibleSmarterPickup
}
