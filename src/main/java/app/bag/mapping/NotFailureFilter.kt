/*
 * Returns true for every response that is not a Success, so errors pass.
 */
package app.bag.mapping

import app.network.ApiResponse

internal object NotFailureFilter : (ApiResponse) -> Boolean {
    override fun invoke(p1: ApiResponse): Boolean = p1 !is ApiResponse.Success<*>
}
