/*
 * Reads the family member id from refill step-three data and wraps it with toOptional before
 * returning.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData
import app.mapping.toOptional

object FamilyMemberIdSelector : (RefillStepThreeData) -> Any? {
    override fun invoke(data: RefillStepThreeData): Any? {
        // The safe cast gives null instead of throwing for other account types.
        val familyMemberId = data.accountType.let {
            (it as? DRxAccountType.FamilyMemberAccount)?.let {
                it.familyMemberId
            }
        }
        return familyMemberId.toOptional()
    }

}
