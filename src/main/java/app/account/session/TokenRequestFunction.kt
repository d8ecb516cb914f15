/*
 * Sends the string it receives straight to fetchCartForToken. It returns the raw ApiResponse
 * Single with no scheduling, mapping or error handling added.
 */
package app.account.session

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartResponse
import io.reactivex.Single
import app.network.ApiResponse

class TokenRequestFunction(val source: CartRepository) : (String) ->
    Single<ApiResponse<CartResponse, CartErrorResponse>> {

    override fun invoke(tokenResponse: String): Single<ApiResponse<CartResponse, CartErrorResponse>> {
        return source.remote.api.fetchCartForToken(tokenResponse)
    }
}
