package app.account.session

import com.allelin.shoppersdrugmart.shop.model.network.BeautyErrorResponses
import io.reactivex.Single
import okhttp3.ResponseBody
import app.network.ApiResponse

class AddressUpdateFunction(
    val source: BeautyRegionsRepository,
    val addressId: String) : (String) -> Single<ApiResponse<ResponseBody, BeautyErrorResponses>> {

    /**
     * Sets addressId as the delivery address of the "current" cart, authorised by the given token.
     */
    override fun invoke(oAuthToken: String): Single<ApiResponse<ResponseBody, BeautyErrorResponses>> {
        return source.authProvider.api.updateCartDeliveryAddress(
            oAuthToken,
            "current",
            addressId)
    }
}
