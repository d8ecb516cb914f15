/*
 * Extracts the first name from step-three refill data, but only when the account type is a
 * family-member account.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import app.mapping.NullableHelpers
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData

class FamilyMemberEmailMapper : (RefillStepThreeData) -> Any {
    /**
     * Every other account type maps to toOptional(null), so the caller gets an empty optional
     * rather than a plain null.
     */
    override fun invoke(stepData: RefillStepThreeData) =
        when (val accountType = stepData.accountType) {
            is DRxAccountType.FamilyMemberAccount ->
                NullableHelpers.toOptional(accountType.firstName)
            else ->
                NullableHelpers.toOptional<String>(null)
        }
}
