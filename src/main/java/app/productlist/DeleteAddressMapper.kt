package app.productlist

import app.account.session.AddressUpdateFunction
import app.account.session.AddressErrorMapper
import app.model.Result
import io.reactivex.Single
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import app.mapping.logSingleErrors

class DeleteAddressMapper(private val viewModel: AddressSelectionViewModel) :
    (BeautyShippingAddress) -> Single<Pair<Result<*>, BeautyShippingAddress>> {

    /**
     * Fetches a token with the "Bearer " prefix, then sets this address as the cart's delivery address. Errors are
     * logged before they reach the caller.
     */
    operator override fun invoke(beautyShippingAddress: BeautyShippingAddress): Single<Pair<Result<*>, BeautyShippingAddress>> {
        val beautyRegions = viewModel.sessionManager
        val addressId = beautyShippingAddress.id
        val deleteRequest = androidx.appcompat.widget.k_2.A(
            beautyRegions.tokenStore.fetchTokenOrFallback("Bearer ").flatMap(
                AddressUpdateFunction(beautyRegions, addressId)
            ),
            beautyRegions.userRepo
        ).logSingleErrors()
        // The response is mapped first and then paired with the address passed in, so the result
        // identifies which address it belongs to.
        return deleteRequest.map(AddressErrorMapper).map(
            PairWithShippingAddress(beautyShippingAddress)
        )
    }
}
