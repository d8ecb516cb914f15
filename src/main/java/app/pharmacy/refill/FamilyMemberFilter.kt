/*
 * True only when the refill step-three data's account type is a family member account; false for
 * every other account type.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData

internal object FamilyMemberFilter : (RefillStepThreeData) -> Boolean {
    override fun invoke(it: RefillStepThreeData) = it.accountType is DRxAccountType.FamilyMemberAccount
}
