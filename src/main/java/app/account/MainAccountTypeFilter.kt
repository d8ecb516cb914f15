/*
 * Keeps triples whose third element equals MainAccount, compared with equals and ignoring the
 * first two.
 */
package app.account

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

internal object MainAccountTypeFilter : (Triple<*, *, DRxAccountType>) -> Boolean {
    override fun invoke(value: Triple<*, *, DRxAccountType>): Boolean {
        return value.third == DRxAccountType.MainAccount
    }
}
