/*
 * Submits a shipping information item as a new address and reports the outcome as a Result. A
 * bearer token is fetched first, and the add request then runs on the repository's schedulers.
 * Errors are logged, and the response is mapped through AddressErrorMapper.
 */
package app.account

import app.account.session.AddAddressLambda
import app.account.session.AddressErrorMapper
import app.account.session.ThrowableToErrorMapper
import app.mapping.logSingleErrors
import app.model.Result
import app.rx.applySchedulers
import com.allelin.shoppersdrugmart.account.model.AccountListShippingInformationItem
import io.reactivex.Single

/**
 * Sends the shipping information to the address repository and maps the outcome
 */
internal class ShippingInformationLoader(
    private val owner: AddressFormViewModel
) : (AccountListShippingInformationItem) -> Single<Result<Unit>> {
    override fun invoke(item: AccountListShippingInformationItem): Single<Result<Unit>> {
        val addressRepo = owner.addressRepo
        // Errors raised upstream become a Result through ThrowableToErrorMapper, so they do not
        // end the returned Single with an error.
        return addressRepo.tokenStore.fetchTokenOrFallback("Bearer ")
            .flatMap(AddAddressLambda(item, addressRepo))
            .applySchedulers(addressRepo.userRepo)
            .logSingleErrors()
            .map(AddressErrorMapper)
            .onErrorReturn { ThrowableToErrorMapper().apply(it) as Result<Unit> }
    }
}
