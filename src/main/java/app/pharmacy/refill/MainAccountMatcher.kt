/*
 * True only for the main account type; family member and other account types give false.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

object MainAccountMatcher : (DRxAccountType) -> Boolean {
    override fun invoke(it: DRxAccountType) = it is DRxAccountType.MainAccount
}
