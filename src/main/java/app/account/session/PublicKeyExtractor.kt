package app.account.session

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.PublicKeyResponse

/** The key of a successful key call; any other answer fails the stream. */
object PublicKeyExtractor : (ApiResponse<PublicKeyResponse, CartErrorResponse>) -> PublicKeyResponse {
    override fun invoke(response: ApiResponse<PublicKeyResponse, CartErrorResponse>): PublicKeyResponse =
        (response as ApiResponse.Success<PublicKeyResponse>).data
}
