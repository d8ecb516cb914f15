/*
 * Wraps a shipping information item with toOptional, so it can be used where an Option of the item
 * is expected.
 */
package app.account

import app.mapping.toOptional
import app.di5.Option
import com.allelin.shoppersdrugmart.account.model.AccountListShippingInformationItem

object WrapShippingInformation :
    (AccountListShippingInformationItem) -> Option<AccountListShippingInformationItem?> {
    override fun invoke(it: AccountListShippingInformationItem): Option<AccountListShippingInformationItem?> {
        return it.toOptional()
    }
}
