/*
 * Builds an add-address request from one shipping item and sends it through the repository's API
 * with the access token it is invoked with, returning the pending Single response.
 */
package app.account.session

import com.allelin.shoppersdrugmart.account.model.AccountListShippingInformationItem
import com.allelin.shoppersdrugmart.shop.model.network.AddAddressCountry
import com.allelin.shoppersdrugmart.shop.model.network.AddAddressRequest
import app.account.session.AddressConstants.ADDRESS_TYPE
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.BeautyErrorResponses
import com.allelin.shoppersdrugmart.shop.model.network.BeautyShippingAddressResponse
import io.reactivex.Single

class AddAddressLambda(
    val shippingItem: AccountListShippingInformationItem,
    val repository: BeautyRegionsRepository
) : (String) -> Single<ApiResponse<BeautyShippingAddressResponse, BeautyErrorResponses>> {

    override fun invoke(accessToken: String): Single<ApiResponse<BeautyShippingAddressResponse, BeautyErrorResponses>> {
        // A null region gives an empty country code instead of failing, and both names lose
        // leading and trailing whitespace; the other fields go through unchanged.
        val request = AddAddressRequest(
            ADDRESS_TYPE,
            AddAddressCountry(shippingItem.region?.isoCode ?: ""),
            shippingItem.firstName.trimStart().trimEnd(),
            shippingItem.lastName.trimStart().trimEnd(),
            shippingItem.line1,
            shippingItem.line2,
            shippingItem.phone,
            shippingItem.postalCode,
            shippingItem.town
        )

        // The fixed string "current" is passed as the second argument, next to the token.
        return repository.authProvider.api.addAddress(accessToken, "current", request)
    }
}
