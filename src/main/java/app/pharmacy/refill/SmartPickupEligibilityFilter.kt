/*
 * True only when the step-three data belongs to a main account, both boolean flags are true, and
 * its store is eligible for smarter pickup; && stops at the first false check.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData

internal object SmartPickupEligibilityFilter : (Triple<RefillStepThreeData, Boolean, Boolean>) -> Boolean {
    override fun invoke(it: Triple<RefillStepThreeData, Boolean, Boolean>) =
            Triple(it.first, it.second, it.third).let { (refillStepThreeData, refillsAvailable, isSmartPickupEnabled) ->
                refillStepThreeData.accountType is DRxAccountType.MainAccount && refillsAvailable && isSmartPickupEnabled && refillStepThreeData.store.isEligibleSmarterPickup
            }
}
