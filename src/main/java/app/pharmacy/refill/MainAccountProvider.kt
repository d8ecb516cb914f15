/*
 * Ignores its Unit input and always yields the main account type.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

object MainAccountProvider : (Unit) -> DRxAccountType {
    override fun invoke(it: Unit): DRxAccountType = DRxAccountType.MainAccount
}
