/*
 * Maps an account type to the string resource that labels it in the account picker: own account
 * for the main holder, cared account for a family member.
 */
package app.account

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

object AccountLabelResolver : (DRxAccountType) -> Int {
  override fun invoke(p1: DRxAccountType): Int {
    return when (p1) {
      is DRxAccountType.MainAccount -> R.string.family_members_select_account_own_account
      is DRxAccountType.FamilyMemberAccount -> R.string.family_members_select_account_cared_account
    }
  }
}
