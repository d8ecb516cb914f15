/*
 * True only for a family-member account where either flag is false or the store is not eligible
 * for smarter pickup; any other account type gives false.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData

object IsEligibleFamilyMember : (Triple<RefillStepThreeData, Boolean, Boolean>) -> Boolean  {
    override fun invoke(triple: Triple<RefillStepThreeData, Boolean, Boolean>): Boolean {
        return triple.first.let { it.accountType is DRxAccountType.FamilyMemberAccount && (!triple.second || !triple.third || !it.store.isEligibleSmarterPickup) }
    }
}
