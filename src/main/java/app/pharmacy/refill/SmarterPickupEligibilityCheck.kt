/*
 * True only for a MainAccount where featureActive is off, hasStoreCode is false, or the store is
 * not smarter-pickup eligible.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData

object SmarterPickupEligibilityCheck : (Triple<`RefillStepThreeData`, Boolean, Boolean>) -> Boolean {
    override fun invoke(input: Triple<`RefillStepThreeData`, Boolean, Boolean>): Boolean {
        // Example: a MainAccount with both flags true and an eligible store gives false; any
        // non-main account gives false.
        return input.let { (refillData, featureActive, hasStoreCode) ->
            refillData.accountType is `DRxAccountType`.`MainAccount` && (!featureActive || !hasStoreCode || !refillData.store.isEligibleSmarterPickup)
        }
    }

}
