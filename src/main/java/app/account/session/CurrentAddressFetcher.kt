/*
 * Requests the address list of the "current" resource with the given OAuth token and returns the
 * raw ApiResponse Single. BeautyAddressesMapper accepts this response type and reduces it to a
 * list.
 */
package app.account.session

import com.allelin.shoppersdrugmart.shop.model.network.BeautyErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.BeautyAddressesResponse
import io.reactivex.Single
import app.network.ApiResponse

class CurrentAddressFetcher(val source: BeautyRegionsRepository) : (String) ->
    Single<ApiResponse<BeautyAddressesResponse, BeautyErrorResponse>> {

    override fun invoke(oAuthToken: String): Single<ApiResponse<BeautyAddressesResponse, BeautyErrorResponse>> {
        return source.authProvider.api.getAddresses(
            oAuthToken,
            "current")
    }
}
