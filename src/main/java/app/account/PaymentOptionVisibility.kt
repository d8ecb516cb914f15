/*
 * Shows payment options only when the flag in the second element is true, and either the account
 * is the main account or the third element is true.
 */
package app.account

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

object PaymentOptionVisibility : Function1<Triple<DRxAccountType?, Boolean?, Boolean>, Boolean> {
    override fun invoke(p1: Triple<DRxAccountType?, Boolean?, Boolean>): Boolean {
        val currentAccount = p1.first
        return p1.second!! && (currentAccount is DRxAccountType.MainAccount || p1.third)
    }
}
