/*
 * Pulls the error body out of an API error, casting it to CartErrorResponse.
 */
package app.productlist

import app.network.ApiResponse.ApiError
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

object CartErrorExtractor : Function1<ApiError<*>, CartErrorResponse> {
    override fun invoke(it: ApiError<*>) = it.error as CartErrorResponse
}
