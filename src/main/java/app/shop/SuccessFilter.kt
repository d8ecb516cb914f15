/*
 * Predicate that is true only for a successful ApiResponse.
 */
package app.shop

import app.network.ApiResponse

internal object SuccessFilter : (ApiResponse<*, *>) -> Boolean {
    override fun invoke(it: ApiResponse<*, *>): Boolean = it is ApiResponse.Success<*>
}
