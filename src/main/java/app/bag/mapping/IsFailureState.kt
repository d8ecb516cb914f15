/*
 * Returns true exactly when the response is an ApiResponse.Success instance.
 */
package app.bag.mapping

import app.network.ApiResponse

object IsFailureState : (ApiResponse<*, *>) -> Boolean {
    override fun invoke(response: ApiResponse<*, *>): Boolean = response is ApiResponse.Success<*>
}
