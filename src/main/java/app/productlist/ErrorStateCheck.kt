/*
 * Returns true when the response is a success, and false for any other response.
 */
package app.productlist

import app.network.ApiResponse

object ErrorStateCheck : (ApiResponse<Any?, *>) -> Boolean {
    override fun invoke(response: ApiResponse<Any?, *>): Boolean = response is ApiResponse.Success<*>
}
