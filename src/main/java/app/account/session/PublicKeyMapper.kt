/*
 * Extracts the data of a successful public key response.
 */
package app.account.session

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.PublicKeyResponse
import app.network.ApiResponse

object PublicKeyMapper : (ApiResponse<PublicKeyResponse, CartErrorResponse>) -> PublicKeyResponse {

    override fun invoke(response: ApiResponse<PublicKeyResponse, CartErrorResponse>): PublicKeyResponse {
        // Only a Success is expected here. Any other variant makes the cast throw
        // ClassCastException, which inside an Rx map becomes a stream error.
        return (response as ApiResponse.Success<PublicKeyResponse>).data
    }
}
