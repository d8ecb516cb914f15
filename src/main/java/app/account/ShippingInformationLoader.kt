package app.account

import app.account.session.AddAddressLambda
import app.account.session.AddressErrorMapper
import app.account.session.ThrowableToErrorMapper
import app.mapping.logSingleErrors
import app.rx.bindToUser
import com.allelin.shoppersdrugmart.account.model.AccountListShippingInformationItem
import io.reactivex.Single

/**
 * Sends the shipping information to the address repository and maps the outcome
 */
private class ShippingInformationLoader(
    private val owner: AddressFormViewModel
) : (AccountListShippingInformationItem) -> Single<ShippingStatus> {
    /**
     * Errors are logged before onErrorReturn converts them.
     */
    override fun invoke(item: AccountListShippingInformationItem): Single<ShippingStatus> {
        val addressRepo = owner.addressRepo
        // The token gets a Bearer prefix before the add-address call. Errors from any step,
        // including AddressErrorMapper, become a status value, so the Single emits instead of
        // failing.
        return addressRepo.tokenStore.withPrefix("Bearer ")
            .flatMap(AddAddressLambda(item, addressRepo))
            .bindToUser(addressRepo.userRepo)
            .logSingleErrors()
            .map(AddressErrorMapper)
            .onErrorReturn(ThrowableToErrorMapper())
    }
}
