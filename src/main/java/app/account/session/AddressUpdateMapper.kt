/*
 * Turns a stored shipping-address item into an edit request and sends it with the token passed to
 * invoke, handing back the API's Single response. Each call builds a fresh request from the item's
 * current fields.
 */
package app.account.session

import com.allelin.shoppersdrugmart.account.model.AccountListShippingInformationItem
import com.allelin.shoppersdrugmart.shop.model.network.AddAddressCountry
import com.allelin.shoppersdrugmart.shop.model.network.AddAddressRequest
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.BeautyErrorResponses
import io.reactivex.Single
import okhttp3.ResponseBody

class AddressUpdateMapper(
    @JvmField val item: AccountListShippingInformationItem,
    @JvmField val provider: BeautyRegionsRepository,
) : Function1<String, Single<ApiResponse<ResponseBody, BeautyErrorResponses>>> {
    override fun invoke(token: String): Single<ApiResponse<ResponseBody, BeautyErrorResponses>> {
        // Both names are trimmed at each end, and a missing region or ISO code becomes an empty
        // isocode rather than a null.
        val addressRequest =
            AddAddressRequest(
                country = AddressConstants.ADDRESS_TYPE,
                region = AddAddressCountry(isocode = item.region?.isoCode.orEmpty()),
                firstName = item.firstName.trimStart().trimEnd(),
                lastName = item.lastName.trimStart().trimEnd(),
                line1 = item.line1,
                line2 = item.line2,
                phone = item.phone,
                postalCode = item.postalCode,
                town = item.town,
            )
        // The item's id goes with the fixed "current" argument, and failures are left to the
        // returned ApiResponse.
        return provider.authProvider.api.editShippingAddress(
            token,
            "current",
            item.id,
            addressRequest,
        )
    }
}
