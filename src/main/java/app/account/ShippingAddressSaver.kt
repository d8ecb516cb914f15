/*
 * Sends an edited shipping address to the repository of the address form view model and returns
 * that repository's Single without transforming it.
 */
package app.account

import com.allelin.shoppersdrugmart.account.model.AccountListShippingInformationItem
import app.model.Result
import io.reactivex.Single

internal class ShippingAddressSaver(private val viewModel: AddressFormViewModel) : Function1<AccountListShippingInformationItem, Single<Result<Unit>>> {

    override fun invoke(t: AccountListShippingInformationItem): Single<Result<Unit>> {
        return viewModel.addressRepo.updateAddress(t)
    }
}
