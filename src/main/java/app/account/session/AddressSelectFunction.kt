/*
 * Binds an address id, so a later call with an OAuth token selects that address on the "current"
 * resource and returns the raw ApiResponse Single.
 */
package app.account.session

import io.reactivex.Single
import app.network.ApiResponse

class AddressSelectFunction(
    val source: BeautyRegionsRepository,
    val addressId: String) : (String) -> Single<ApiResponse<Unit, *>> {

    override fun invoke(oAuthToken: String): Single<ApiResponse<Unit, *>> {
        return source.authProvider.api.selectAddress(
            oAuthToken,
            "current",
            addressId)
    }
}
