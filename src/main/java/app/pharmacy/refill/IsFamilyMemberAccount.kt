/*
 * True only when the selected account type is a FamilyMemberAccount, and false for the main
 * account.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

internal object IsFamilyMemberAccount : Function1<DRxAccountType, Boolean> {
    override fun invoke(p1: DRxAccountType): Boolean {
        return p1 is DRxAccountType.FamilyMemberAccount
    }
}
