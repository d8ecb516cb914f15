/*
 * Casts a pair's first element to a cart server error. A first element that is not a ServerError
 * throws ClassCastException, and the type arguments go unchecked at runtime.
 */
package app.bag.mapping

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

object CastToServerError :
  (Pair<*, *>) -> ApiResponse.ServerError<*, CartErrorResponse> {
  override fun invoke(pair: Pair<*, *>): ApiResponse.ServerError<*, CartErrorResponse> {
        return pair.first as ApiResponse.ServerError<*, CartErrorResponse>
    }

}
