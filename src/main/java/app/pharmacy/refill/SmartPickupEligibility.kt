/*
 * Returns true only when all four conditions hold: the refill is for a family-member account, the
 * second triple value (refills available) is true, the third (smart pickup enabled) is true, and
 * the refill's store is eligible for smarter pickup. Any single false gives false.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData

object SmartPickupEligibility : (Triple<RefillStepThreeData, Boolean, Boolean>) -> Boolean {
    override fun invoke(triple: Triple<RefillStepThreeData, Boolean, Boolean>): Boolean {
        val refill = triple.first
        val refillsAvailable = triple.second
        val isSmartPickupEnabled = triple.third

        val currentRefillAccountType = refill.accountType
        val isCareAccount = currentRefillAccountType is DRxAccountType.FamilyMemberAccount

        return isCareAccount && refillsAvailable && isSmartPickupEnabled && refill.store.isEligibleSmarterPickup
    }
}
