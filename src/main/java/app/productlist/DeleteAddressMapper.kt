package app.productlist

import app.account.session.AddressUpdateFunction
import address.DeleteAddressResponseMapper
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import app.mapping.logSingleErrors

class DeleteAddressMapper(private val viewModel: AddressViewModelHolder) :
    kotlin.jvm.functions.Function1<BeautyShippingAddress, Any> {

    /**
     * Fetches a token with the "Bearer " prefix, then deletes by this address id. Errors are
     * logged before they reach the caller.
     */
    operator override fun invoke(beautyShippingAddress: BeautyShippingAddress): Any {
        val beautyRegions = viewModel.addressRepository
        val addressId = beautyShippingAddress.id
        val deleteRequest = androidx.appcompat.widget.k_2.A(
            beautyRegions.authTokenProvider.fetchToken("Bearer ").flatMap(
                AddressUpdateFunction(beautyRegions, addressId)
            ),
            beautyRegions.schedulerProvider
        ).logSingleErrors()
        // The response is mapped first and then paired with the address passed in, so the result
        // identifies which address it belongs to.
        return deleteRequest.map(DeleteAddressResponseMapper).map(
            PairWithShippingAddress(beautyShippingAddress)
        )
    }
}
