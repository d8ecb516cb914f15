/*
 * Reports whether an account type is MainAccount, using an instance check rather than equality.
 */
package app.account

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

internal object MainAccountTypeCheck : (DRxAccountType) -> Boolean {
    override fun invoke(type: DRxAccountType): Boolean {
        return type is DRxAccountType.MainAccount
    }
}
