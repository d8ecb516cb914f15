/*
 * Runs the view model's verification use case with a family member account's id.
 */
package app.account

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

class FamilyMemberAccountMapper(private val service: PharmacyAccountViewModel) :
    (DRxAccountType) -> Any? {
    override fun invoke(accountType: DRxAccountType): Any {
        // Any other account type throws ClassCastException, so only family member accounts may be
        // passed.
        val familyMemberAccount = accountType as DRxAccountType.FamilyMemberAccount
        return service.verificationUseCase.execute(familyMemberAccount.familyMemberId)
    }
}
