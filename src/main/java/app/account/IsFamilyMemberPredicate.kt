/*
 * True only for FamilyMemberAccount; every other account type, including the account holder, gives
 * false.
 */
package app.account

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

object IsFamilyMemberPredicate : Function1<DRxAccountType, Boolean> {
    override fun invoke(type: DRxAccountType): Boolean {
        return type is DRxAccountType.FamilyMemberAccount
    }
}
