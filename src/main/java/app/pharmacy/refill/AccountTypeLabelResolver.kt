/*
 * Maps an account type to a string resource id: MainAccount gets the own-account label,
 * FamilyMemberAccount the cared-account label.
 */
package app.pharmacy.refill

import app.errors.IllegalStateFailure
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

object AccountTypeLabelResolver : Function1<DRxAccountType, Int> {
	/**
	 * Any other DRxAccountType subtype throws IllegalStateFailure instead of returning an id.
	 */
	override fun invoke(p1 : DRxAccountType) : Int =
		when (p1) {
			is DRxAccountType.MainAccount -> R.string.family_members_select_account_own_account
			is DRxAccountType.FamilyMemberAccount -> R.string.family_members_select_account_cared_account
			else -> throw IllegalStateFailure()
		}
}
