/*
 * Copies a member item's care member id, first name and last name into a family member account
 * type, in that order; the owner view model is not read.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import pharmacy.autopay.FamilyMemberItem

class FamilyMemberAccountMapper(val owner: FamilyMemberViewModel) :
    Function1<FamilyMemberItem.MemberItem, DRxAccountType.FamilyMemberAccount> {
    override fun invoke(it: FamilyMemberItem.MemberItem): DRxAccountType.FamilyMemberAccount {
        return DRxAccountType.FamilyMemberAccount(it.careMemberId, it.memberFirstName, it.memberLastName)
    }
}
