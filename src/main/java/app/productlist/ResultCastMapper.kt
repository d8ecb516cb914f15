/*
 * Casts any response to ApiError; a non-error response throws ClassCastException, so only error
 * responses may be passed in.
 */
package app.productlist

import app.network.ApiResponse

object ResultCastMapper : (ApiResponse<Any?, *>) -> ApiResponse.ApiError {
    override fun invoke(result: ApiResponse<Any?, *>): ApiResponse.ApiError = result as ApiResponse.ApiError
}
