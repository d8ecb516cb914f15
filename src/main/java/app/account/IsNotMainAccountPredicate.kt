/*
 * True for any account type other than MainAccount; only the third element of the triple is read.
 */
package app.account

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

object IsNotMainAccountPredicate : (Triple<*, *, DRxAccountType>) -> Boolean {
    override fun invoke(it: Triple<*, *, DRxAccountType>): Boolean =
        it.third != DRxAccountType.MainAccount
}
