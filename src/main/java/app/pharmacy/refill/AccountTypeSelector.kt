/*
 * Returns the account type half of a pair, dropping its Unit first element.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

object AccountTypeSelector : (Pair<Unit, DRxAccountType>) -> DRxAccountType {
    override fun invoke(it: Pair<Unit, DRxAccountType>): DRxAccountType = it.second
}
