/*
 * Tells whether a response is a success, whatever its body holds.
 */
package app.shop

import app.network.ApiResponse

object SuccessResponseCheck : Function1<ApiResponse<*, *>, Boolean> {
    override fun invoke(response: ApiResponse<*, *>): Boolean = response is ApiResponse.Success<*>
}
