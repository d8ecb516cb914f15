/*
 * Unwraps an ApiResponse.ApiError2 and casts its data to CartErrorResponse; an argument of any
 * other type makes a cast throw.
 */
package app.productlist

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

object CartErrorResponseMapper : (Any?) -> CartErrorResponse {
    override fun invoke(it: Any?) = (it as ApiResponse.ApiError2<*>).data as CartErrorResponse
}
