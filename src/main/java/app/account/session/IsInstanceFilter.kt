/*
 * Predicate that passes only responses of the ApiResponse Success case.
 */
package app.account.session

import app.network.ApiResponse

object IsInstanceFilter : (ApiResponse<*, *>) -> Boolean {
    override fun invoke(it: ApiResponse<*, *>): Boolean = it is ApiResponse.Success<*>
}
