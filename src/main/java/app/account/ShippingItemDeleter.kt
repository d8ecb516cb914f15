/*
 * Deletes a shipping address by the item's id through the view model's accountComponent and
 * returns the Single from that call.
 */
package app.account

import com.allelin.shoppersdrugmart.account.model.AccountListShippingInformationItem
import io.reactivex.Single

class ShippingItemDeleter(private val service: AccountListViewModel) : Function1<AccountListShippingInformationItem, Single<*>> {
    override fun invoke(it: AccountListShippingInformationItem) =
            service.accountComponent.deleteShippingAddress(it.id)
}
