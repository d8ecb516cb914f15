/*
 * Pulls the cart data out of a successful cart API response.
 */
package app.account.session

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartResponse
import kotlin.jvm.internal.Lambda

object CartResponseExtractor : Lambda<Any>(1), Function1<ApiResponse<CartResponse, CartErrorResponse>, Any> {
    override operator fun invoke(it: ApiResponse<CartResponse, CartErrorResponse>): Any {
        // The cast throws for any non-Success response, so callers must pass only successes.
        return (it as ApiResponse.Success<CartResponse>).data
    }
}
