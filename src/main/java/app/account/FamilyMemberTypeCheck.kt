/*
 * Returns true only when the account type is a FamilyMemberAccount instance, and false for every
 * other type.
 */
package app.account

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

internal object FamilyMemberTypeCheck : Function1<DRxAccountType, Boolean> {

    override fun invoke(t: DRxAccountType): Boolean {
        return t is DRxAccountType.FamilyMemberAccount
    }
}
