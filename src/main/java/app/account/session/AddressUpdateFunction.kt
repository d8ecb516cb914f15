package app.account.session

import io.reactivex.Single
import app.network.ApiResponse

class AddressUpdateFunction(
    val source: BeautyRegionsRepository,
    val addressId: String) : (String) -> Single<ApiResponse<Unit, *>> {

    /**
     * Sends the update for addressId on the "current" resource, authorised by the given token.
     */
    override fun invoke(oAuthToken: String): Single<ApiResponse<Unit, *>> {
        return source.authProvider.api.updateAddress(
            oAuthToken,
            "current",
            addressId)
    }
}
